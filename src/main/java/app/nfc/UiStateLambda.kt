package app.nfc

// Turns the loading flag off
internal val hideLoading: UiState.() -> UiState = { copy(isLoading = false) }

// Drops the error flag and its message
internal val clearError: UiState.() -> UiState = { copy(isError = false, errorMessage = null) }

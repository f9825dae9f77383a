/*
 * Backs the receipt screen with Compose snapshot state. MutableReceiptUiState keeps every field as
 * observable state, and the ReceiptUiState factory function fills one with the given values. The
 * defaults are no progress state, empty strings, no error and an enabled start button.
 */
package sc.luup.luup_android.ui.ride_history.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import sc.luup.luup_android.ui.auth.compose.profile_input.error.ProfileEmailError

class MutableReceiptUiState : ReceiptUiState {
    override var progressState by mutableStateOf<ReceiptUiState.ProgressState?>(null)
    override var email by mutableStateOf("")
    override var name by mutableStateOf("")
    override var rideId by mutableStateOf("")
    override var shouldShowErrorDialog by mutableStateOf(false)
    override var errorDialogMessage by mutableStateOf<String?>(null)
    override var emailError by mutableStateOf<ProfileEmailError?>(null)
    override var enableStartButton by mutableStateOf(true)
}

/**
 * A state holding the given values (the previews build theirs with it).
 */
fun ReceiptUiState(
    name: String = "",
    email: String = "",
    shouldShowErrorDialog: Boolean = false,
    errorDialogMessage: String? = null,
    progressState: ReceiptUiState.ProgressState? = null,
): ReceiptUiState = MutableReceiptUiState().also {
    // rideId, emailError and enableStartButton are not parameters, so they keep their defaults of
    // empty, null and true.
    it.name = name
    it.email = email
    it.shouldShowErrorDialog = shouldShowErrorDialog
    it.errorDialogMessage = errorDialogMessage
    it.progressState = progressState
}

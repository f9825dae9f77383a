/*
 * Loads the ride-preparation page content through the use case and publishes it in a mutable UI
 * state, which the page sees read-only as PreparationUiState. Each load clears the previous error,
 * shows LOADING, stores either the content or the thrown error, then switches to MAIN_CONTENT
 * whatever the outcome.
 */
package sc.luup.luup_android.ui.preparation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import sc.luup.luup_android.ui.preparation.compose.MutablePreparationUiState
import sc.luup.luup_android.ui.preparation.compose.PreparationUiState
import sc.luup.luup_android.usecase.GetRidePreparationPageContentUseCase
import timber.log.Timber

@HiltViewModel
class PreparationViewModel @Inject constructor(
    private val getRidePreparationPageContentUseCase: GetRidePreparationPageContentUseCase
) : ViewModel() {

    private val _preparationUiState = MutablePreparationUiState()
    val preparationUiState: PreparationUiState = _preparationUiState

    fun getRidePreparationPageContent() {
        viewModelScope.launch {
            _preparationUiState.showRidePreparationPageContentError = null
            _preparationUiState.contentState = PreparationUiState.ContentState.LOADING
            runCatching {
                getRidePreparationPageContentUseCase.invoke()
            }
                .onSuccess {
                    _preparationUiState.ridePreparationPageContent = it
                }
                .onFailure {
                    Timber.e(it)
                    _preparationUiState.showRidePreparationPageContentError = it
                }
            // This is reached after both success and failure, so the loading state ends after each
            // call.
            _preparationUiState.contentState = PreparationUiState.ContentState.MAIN_CONTENT
        }
    }

}

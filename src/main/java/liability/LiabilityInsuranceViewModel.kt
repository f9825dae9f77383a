/*
 * Holds the liability insurance screen's UI state in a mutable state flow. The digit and
 * certificate functions in this package write to it through _state, while observers read the
 * read-only state view.
 */
package liability

import app.flow.MutableStateFlow
import app.flow.asStateFlow
import app.flow.update
import app.nfc.MultiRoleAdapter
import app.config2.ResourceProvider
import app.ui.textfield.LiabilityInsuranceUiState
import androidx.lifecycle.ViewModel

class LiabilityInsuranceViewModel(
    val getLiabilityInsuranceCertificateUseCase: MultiRoleAdapter,
    val resourceProvider: ResourceProvider,
) : ViewModel() {

    /**
     * Internal so the package-level coroutine functions and the callback can update it directly.
     */
    internal val _state = MutableStateFlow(LiabilityInsuranceUiState())
    val state = _state.asStateFlow()

    /**
     * Replaces the state with a new default instance instead of copying, discarding every field
     * set earlier.
     */
    fun clearState() {
        _state.update {
            LiabilityInsuranceUiState()
        }
    }

}

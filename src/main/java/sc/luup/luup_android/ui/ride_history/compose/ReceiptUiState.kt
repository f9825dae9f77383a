/*
 * The read-only contract for the receipt screen; @Stable promises Compose that changes to these
 * values are reported, which the snapshot-backed MutableReceiptUiState and the ReceiptUiState
 * factory function keep.
 */
package sc.luup.luup_android.ui.ride_history.compose

import androidx.compose.runtime.Stable
import sc.luup.luup_android.ui.auth.compose.profile_input.error.ProfileEmailError

/**
 * Class holding the various data states of [ReceiptPage]
 */
@Stable
interface ReceiptUiState {
    val progressState: ProgressState?
    val email: String
    val name: String
    val rideId: String
    val shouldShowErrorDialog: Boolean
    val errorDialogMessage: String?
    val emailError: ProfileEmailError?
    val enableStartButton: Boolean

    enum class ProgressState { IN_PROGRESS, COMPLETE }
}

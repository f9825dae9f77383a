/*
 * Routes three kinds of screen events through one function object, chosen by kind. With kind 0,
 * entered digits go to processInputDigits in the view model scope. With kind 1, an image loading
 * state becomes a progress state. Any other kind handles a back press.
 */
package liability

import kotlinx.coroutines.launch
import app.flow.update
import app.ui.activity.OnBackPressedCallback
import app.ui.textfield.MessageException
import app.ui.textfield.StatusType
import app.ui.textfield.StatusTypeAlt
import androidx.lifecycle.viewModelScope
import image.GenericErrorState
import image.ImageLoadingState
import image.InitialState
import image.LoadingState
import image.SuccessState
import sc.luup.luup_android.ui.liability_insurance.LiabilityInsuranceActivity

/**
 * Kind is fixed at construction, so each instance handles one event type. The argument is cast to
 * the type that kind expects, and a mismatch throws ClassCastException.
 */
class LiabilityInsuranceCallback(
    private val activity: LiabilityInsuranceActivity,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(argument: Any?) {
        when (kind) {
            0 -> {
                val digits = argument as String
                val viewModel = activity.viewModel
                // Launching in viewModelScope ties the digit handling to the view model's
                // lifetime, so clearing the view model cancels it.
                viewModel.viewModelScope.launch {
                    processInputDigits(viewModel, digits)
                }
            }
            1 -> {
                // Loading maps to StatusType, success to StatusTypeAlt, and a generic error to a
                // message built from the same string resource used for failed lookups.
                val imageLoadingState = argument as ImageLoadingState
                val viewModel = activity.viewModel
                val state = viewModel._state
                // An empty image state leaves the UI state untouched
                val newUiState = when (imageLoadingState) {
                    is InitialState -> null
                    is LoadingState -> state.value.copy(progressState = StatusType)
                    is SuccessState -> state.value.copy(progressState = StatusTypeAlt)
                    is GenericErrorState -> state.value.copy(
                        progressState = MessageException(viewModel.resourceProvider.getString(2131886278))
                    )
                }
                // Only InitialState yields null, so only that case skips the write.
                if (newUiState != null) {
                    state.update { newUiState }
                }
            }
            else -> {
                // The cast only checks the argument's type; the back callback itself is not used
                // afterwards.
                argument as OnBackPressedCallback
                // Back first leaves the certificate view, then closes the screen
                if (activity.viewModel.state.value.insuranceCertificateUrl != null) {
                    // clearState replaces the whole UI state, so the entered digits and progress
                    // are dropped along with the URL.
                    activity.viewModel.clearState()
                } else {
                    activity.finish()
                }
            }
        }
    }
}

/*
 * Wraps an activity and an integer selector in a no-argument function that, when called, runs one
 * activity action chosen by the selector. Selectors 0 to 3 act on the activity or its view model
 * and return Unit. Selector 4 and any other value return the activity's view model store or its
 * default creation extras.
 */
package app.callelin

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import sc.luup.luup_android.ui.corporate_plan.CalleLinAgreementActivity
import valvobex.TextIconStyle
import snackbar.SnackbarSchedule

class CalleLinAgreementClickAction(val activity: CalleLinAgreementActivity, val selector: Int) : () -> Any {
    override fun invoke(): Any {
        when(this.selector) {
            0 -> {
                activity.finish()
                return Unit
            }
            1 -> {
                activity.viewModel.value.uiState.sheetContent.value = false
                return Unit
            }
            2 -> {
                val viewModel = activity.viewModel.value
                // The call returns at once, and the request runs later in the view model's scope.
                viewModel.viewModelScope.launch { issueTokenSuspendFunction(viewModel) }
                return Unit
            }
            3 -> {
                activity.viewModel.value.snackbarScheduler.snackBarSchedule = SnackbarSchedule(TextIconStyle.DEFAULT)
                activity.finish()
                return Unit
            }
            4 -> {
                return activity.viewModelStore
            }
            else -> {
                // Any selector outside 0 to 4, including a negative one, lands here.
                return activity.defaultViewModelCreationExtras
            }
        }
    }
}

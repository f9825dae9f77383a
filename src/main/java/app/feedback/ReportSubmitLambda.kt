/*
 * Loads the report categories under runWithLoading and stores them in stateHelper.reportConfig. On
 * failure it picks one of two dialogs, then passes the result to logUnlessCancelled.
 */
package app.feedback

import app.dialog2.errorDialogState
import app.model.FunctionsErrorCode
import app.ui4.AdaptiveString
import app.util.logUnlessCancelled
import kotlinx.coroutines.CoroutineScope
import sc.luup.luup_android.core.entity.FirebaseFunctionsCommonException

/** Loads the report categories into the screen state and shows an error dialog on failure. */
class ReportSubmitLambda(private val viewModel: EndRideFeedbackViewModel) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        val result = viewModel.runWithLoading { LoadReportLambda(coroutineScope, viewModel).invoke() }
        result.onSuccess { categories ->
            viewModel.stateHelper.reportConfig = categories
        }
        result.exceptionOrNull()?.let { throwable ->
            if ((throwable as? FirebaseFunctionsCommonException)?.status == FunctionsErrorCode.NOT_FOUND) {
                viewModel.actions.showExceptionDialog(throwable as FirebaseFunctionsCommonException)
            } else {
                viewModel.actions.showDialogAndLog(
                    errorDialogState(throwable, message = AdaptiveString(2131886161)),
                )
            }
        }
        result.logUnlessCancelled()
    }
}

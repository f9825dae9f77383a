package app.feedback

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Starts a new report: clears the selection and comment, then reloads the report categories. */
class ResetReportLambda(private val viewModel: EndRideFeedbackViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // This timestamp becomes the report's start time when the report is built.
        viewModel.lastUpdatedTime = System.currentTimeMillis()
        viewModel.stateHelper.selectedOptions = 0
        viewModel.stateHelper.rideCompletionFreeTextInput = ""
        viewModel.stateHelper.enable()
        // The reload runs in the view model's scope, not in the passed scope.
        viewModel.viewModelScope.launch { ReportSubmitLambda(viewModel).invoke(this) }
    }
}

package app.feedback

import app.model.EndRideReportCategories
import kotlinx.coroutines.CoroutineScope

/** Loads the end-ride report categories, wrapping any failure in the result. */
class LoadReportLambda(
    private val coroutineScope: CoroutineScope,
    private val viewModel: EndRideFeedbackViewModel,
) {
    /**
     * runCatching also captures CancellationException, so a cancelled load comes back as a failure
     * result.
     */
    suspend operator fun invoke(): Result<EndRideReportCategories> = coroutineScope.runCatching {
        viewModel.endRideReportUseCase.invoke()
    }
}

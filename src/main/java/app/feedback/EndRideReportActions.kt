package app.feedback

/**
 * Callbacks used by the end-ride report screen.
 */
data class EndRideReportActions(
    val onPrevButtonClick: ViewModelAction,
    val onReportAndReturnClick: BuildReportLambda,
    val onCheckedChange: ReportInputHandler,
    val onInputTextChange: ReportInputHandler,
)

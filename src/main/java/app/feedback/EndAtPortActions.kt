/*
 * Bundles four no-argument click callbacks so a screen receives them together.
 */
package app.feedback

data class EndAtPortActions(
    val onPrevButtonClick: () -> Unit,
    val onTakeAPictureClick: () -> Unit,
    val onReportProblemClick: () -> Unit,
    val onDebugForceLockClick: () -> Unit,
)

/*
 * Groups the three click callbacks that the screen's buttons are wired to.
 */
package drabemex

data class Actions(
    val onCloseClick: () -> Unit,
    val onTakeDrabeMexClick: () -> Unit,
    val onPreviewThenTakeTestClick: () -> Unit
)

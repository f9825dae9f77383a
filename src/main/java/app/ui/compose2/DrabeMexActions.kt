/*
 * Holds the three click callbacks of the DrabeMex screen, which TopBarOrVisibilityContent reads.
 */
package app.ui.compose2

internal data class DrabeMexActions(
    val onCloseClick: () -> Unit,
    val onTakeDrabeMexClick: () -> Unit,
    val onPreviewThenTakeTestClick: () -> Unit,
) {
    /**
     * Prints the prefix Actions, not the class name.
     */
    override fun toString(): String =
        "Actions(onCloseClick=$onCloseClick, onTakeDrabeMexClick=$onTakeDrabeMexClick, " +
            "onPreviewThenTakeTestClick=$onPreviewThenTakeTestClick)"
}

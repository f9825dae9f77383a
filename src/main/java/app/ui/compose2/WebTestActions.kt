/*
 * Bundles the five callbacks of the web test screen; doUpdateVisitedHistory and onReceivedError
 * take a nullable string.
 */
package app.ui.compose2

/**
 * 웹 테스트 관련 모든 액션/콜백 모음
 */
internal data class WebTestActions(
    val onResultButtonClick: () -> Unit,
    val doUpdateVisitedHistory: (String?) -> Unit,
    val onReceivedError: (String?) -> Unit,
    val onReloadButtonClick: () -> Unit,
    val onTestInterruptionRequest: () -> Unit,
) {
    /**
     * Prints the prefix Actions, like the other action holders in this package.
     */
    override fun toString(): String =
        "Actions(onResultButtonClick=$onResultButtonClick, doUpdateVisitedHistory=$doUpdateVisitedHistory, " +
            "onReceivedError=$onReceivedError, onReloadButtonClick=$onReloadButtonClick, " +
            "onTestInterruptionRequest=$onTestInterruptionRequest)"
}

/*
 * Adapts onPortLinkClick into a plain () -> Unit click handler.
 */
package sc.luup.luup_android.ui.map2.compose

internal class CurrentPortLinkClickAction(
    private val actions: CurrentPortBottomSheetActions,
) : () -> Unit {
    override fun invoke() {
        actions.onPortLinkClick()
    }
}

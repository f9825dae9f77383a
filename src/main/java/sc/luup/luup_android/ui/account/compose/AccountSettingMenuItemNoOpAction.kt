/*
 * A single shared callback that does nothing, for menu items that need a click action.
 */
package sc.luup.luup_android.ui.account.compose

internal object AccountSettingMenuItemNoOpAction : () -> Unit {

    override fun invoke() {
        // Nothing to do.
    }

}

/*
 * A single shared callable for page actions that must do nothing when triggered.
 */
package sc.luup.luup_android.ui.account.compose

internal object AccountSettingPageNoOpAction : () -> Unit {

    override fun invoke() {
        // Nothing to do.
    }

}

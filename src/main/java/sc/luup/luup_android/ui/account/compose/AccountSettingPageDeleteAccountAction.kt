/*
 * Wraps a delete-account callback as a callable object, and invoking it simply forwards to that
 * callback.
 */
package sc.luup.luup_android.ui.account.compose

internal class AccountSettingPageDeleteAccountAction(
    private val onDeleteAccountClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDeleteAccountClick()
    }
}

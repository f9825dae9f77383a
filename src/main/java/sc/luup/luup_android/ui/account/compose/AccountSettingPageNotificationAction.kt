/*
 * Wraps a notification callback as a callable object, and invoking it forwards straight to that
 * callback.
 */
package sc.luup.luup_android.ui.account.compose

internal class AccountSettingPageNotificationAction(
    private val onNotificationClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onNotificationClick()
    }
}

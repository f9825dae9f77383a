/*
 * Builds each item's key by passing its index and the item to key.
 */
package sc.luup.luup_android.ui.auth.compose.login_register.verification_code

private class VerificationCodesInputKeySelector(private val key: (Int, Any) -> Any, private val items: List<Any>): (Int) -> Any {
    override fun invoke(index: Int) = key(index, items[index])
}

/*
 * Returns null as the content type for every index, after reading items[index].
 */
package sc.luup.luup_android.ui.auth.compose.login_register.verification_code

private class VerificationCodesInputContentType(private val items: List<Any>): (Int) -> Any? {
    override fun invoke(index: Int) = when (items[index]) { else -> null }
}

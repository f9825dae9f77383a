/*
 * Marks whether focus is on the phone number field or elsewhere.
 */
package sc.luup.luup_android.ui.auth.compose.login_register.phone_number

/**
 * フォーカスが当たっているView
 */
sealed class FocusedView(val isPhoneNumber: Boolean) {
    data object PhoneNumber : FocusedView(true)
    data object OutSide : FocusedView(false)
}

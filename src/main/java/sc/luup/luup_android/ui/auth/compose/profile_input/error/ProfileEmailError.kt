/*
 * Email validation outcomes as sealed singletons; each exposes a string resource id, and Correct
 * uses the blank string so no message appears.
 */
package sc.luup.luup_android.ui.auth.compose.profile_input.error

import androidx.annotation.StringRes
import sc.luup.luup_android.R

sealed class ProfileEmailError(@get:StringRes val resourceId: Int) {
    data object Correct : ProfileEmailError(resourceId = R.string.common_blank)
    data object Empty : ProfileEmailError(resourceId = R.string.profile_input_error_email_empty)
    data object InvalidFormat : ProfileEmailError(resourceId = R.string.profile_input_error_email_invalid_format)
}

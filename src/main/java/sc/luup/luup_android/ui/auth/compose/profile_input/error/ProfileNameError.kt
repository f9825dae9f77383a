/*
 * Name validation has only two outcomes, and Correct maps to the blank string resource rather than
 * a message.
 */
package sc.luup.luup_android.ui.auth.compose.profile_input.error

import androidx.annotation.StringRes
import sc.luup.luup_android.R

sealed class ProfileNameError(@get:StringRes val resourceId: Int) {
    data object Correct : ProfileNameError(resourceId = R.string.common_blank)
    data object Empty : ProfileNameError(resourceId = R.string.profile_input_error_name_empty)
}

/*
 * Validation outcomes for a birthday field as a closed set of singleton objects, each carrying the
 * string resource id of its message.
 */
package sc.luup.luup_android.ui.auth.compose.profile_input.error

import androidx.annotation.StringRes
import sc.luup.luup_android.R

sealed class ProfileBirthdayError(@get:StringRes val resourceId: Int) {
    /**
     * Correct points at a blank string, so every case can be rendered through the same resourceId
     * lookup.
     */
    data object Correct : ProfileBirthdayError(resourceId = R.string.common_blank)
    data object Empty : ProfileBirthdayError(resourceId = R.string.profile_input_error_birthday_empty)
    data object NotPast : ProfileBirthdayError(resourceId = R.string.profile_input_error_birthday_not_past)
    data object NotActual : ProfileBirthdayError(resourceId = R.string.profile_input_error_birthday_not_actual)
}

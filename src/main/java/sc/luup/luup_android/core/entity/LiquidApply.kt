/*
 * Carries a token and an applicant ID; both have defaults, so deserialization succeeds when either
 * field is missing.
 */
package sc.luup.luup_android.core.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class LiquidApply(
    val token: String = "",
    val applicantId: String = ""
) : Parcelable

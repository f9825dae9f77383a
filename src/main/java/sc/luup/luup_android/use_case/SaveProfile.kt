/*
 * Carries profile fields for SaveProfileUseCase; the campaign-email flag defaults to null.
 */
package sc.luup.luup_android.use_case

import java.util.Date

data class SaveProfile(
    val name: String,
    val email: String,
    val birthday: Date,
    val aboutCampaignEmail: Boolean? = null,
)

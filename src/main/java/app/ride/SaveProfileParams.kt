/*
 * Holds the four fields for a profile update; toString prints all of them under the label
 * SaveProfile.
 */
package app.ride

import java.util.Date

// Params for saving user profile.
data class SaveProfileParams(
    val name: String,
    val email: String,
    val birthday: Date,
    val aboutCampaignEmail: Boolean?
) {
    override fun toString(): String =
        "SaveProfile(name=$name, email=$email, birthday=$birthday, aboutCampaignEmail=$aboutCampaignEmail)"
}

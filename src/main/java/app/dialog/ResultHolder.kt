/*
 * Groups the optional finish-ride outcomes. Every field defaults to null except the referral page
 * content, which defaults to a new ReferFriendPageContent.
 */
package app.dialog

import app.model.FinishRideResult
import app.model.FriendReferralCode
import app.model.ReferFriendPageContent
import sc.luup.luup_android.core.entity.FinishRideRequestData
import survey.Survey

data class ResultHolder(
    val finishRideResult: FinishRideResult? = null,
    val survey: Survey? = null,
    val friendReferralCode: FriendReferralCode? = null,
    val referFriendPageContent: ReferFriendPageContent = ReferFriendPageContent(),
    val reportData: FinishRideRequestData.EndRideReportData? = null
) {
    /**
     * True whenever reportData is non-null. The getter computes it on each read, so it always
     * matches the current reportData.
     */
    val hasReportData get() = reportData != null
}

/*
 * Groups the sheet's three callbacks, marked immutable so Compose can treat an unchanged instance
 * as stable.
 */
package app.feedback

import androidx.compose.runtime.Immutable
import app.model.FriendReferralCode

@Immutable
data class FriendReferralBottomSheetActions(
    val onBottomSheetCloseClick: () -> Unit,
    val onReferralCodeCopied: (FriendReferralCode) -> Unit,
    val onSendReferralCodeClick: () -> Unit
)

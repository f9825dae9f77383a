/*
 * The read-only refer-a-friend screen state; ContentState picks loading or main content, and
 * MutableReferFriendUiState is the writable implementation.
 */
package sc.luup.luup_android.ui.refer_friend.compose

import androidx.compose.runtime.Stable
import sc.luup.luup_android.core.entity.ReferFriendPageContent
import sc.luup.luup_android.ui.common.activity.LaunchedFrom

@Stable
interface ReferFriendUiState {
    val contentState: ContentState
    val couponCode: String
    val referFriendPageContent: ReferFriendPageContent
    val launchedFrom: LaunchedFrom

    enum class ContentState { LOADING, MAIN_CONTENT }
}

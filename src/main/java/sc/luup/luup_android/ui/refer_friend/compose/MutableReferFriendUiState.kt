/*
 * Holds the refer-a-friend screen state in Compose snapshot state, so each property write
 * recomposes whatever reads it; it starts in LOADING with an empty coupon code, default page
 * content and a launch origin of Main.
 */
package sc.luup.luup_android.ui.refer_friend.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import sc.luup.luup_android.core.entity.ReferFriendPageContent
import sc.luup.luup_android.ui.common.activity.LaunchedFrom

class MutableReferFriendUiState : ReferFriendUiState {
    override var contentState by mutableStateOf(ReferFriendUiState.ContentState.LOADING)
    override var couponCode by mutableStateOf("")
    override var referFriendPageContent by mutableStateOf(ReferFriendPageContent())
    override var launchedFrom by mutableStateOf<LaunchedFrom>(LaunchedFrom.Main)
}

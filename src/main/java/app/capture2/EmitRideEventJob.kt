/*
 * Coroutine body that sends an OpenReferFriend navigation carrying the view model's
 * referFriendState.
 */
package app.capture2

import app.dialog.OpenReferFriend
import kotlinx.coroutines.CoroutineScope

class EmitRideEventJob(
    val viewModel: FinishRideViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigationHelper.send(OpenReferFriend(viewModel.referFriendState))
    }
}

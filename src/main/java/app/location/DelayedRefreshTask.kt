/*
 * Waits half a second, then refreshes the network banner once.
 */
package app.location

import kotlinx.coroutines.delay

internal suspend fun LocationViewModel.delayedRefreshTask() {
    delay(500)
    updateNetworkBanner()
}

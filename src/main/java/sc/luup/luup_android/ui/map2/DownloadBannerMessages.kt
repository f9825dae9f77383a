/*
 * Wraps one location so the view model's launch-message download can run later.
 */
package sc.luup.luup_android.ui.map2

import android.location.Location

internal class DownloadBannerMessages(
    private val viewModel: Map2ViewModel,
    private val location: Location,
) {
    suspend fun run() {
        viewModel.downloadLaunchMessages(location)
    }
}

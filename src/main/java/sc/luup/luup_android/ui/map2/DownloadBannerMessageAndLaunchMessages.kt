/*
 * Runs both banner downloads for one location concurrently, suspending until both finish; their
 * results come back in list order, and either failing fails the call.
 */
package sc.luup.luup_android.ui.map2

import android.location.Location
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun CoroutineScope.downloadBannerMessageAndLaunchMessages(
    viewModel: Map2ViewModel,
    location: Location,
) = listOf(
    async { DownloadBannerMessages(viewModel, location).run() },
    async { viewModel.downloadBannerMessages(location) },
).awaitAll()

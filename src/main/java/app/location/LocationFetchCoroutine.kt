/*
 * Fetches the banner message for a start location and returns the repository's Result unchanged,
 * including any failure.
 */
package app.location

import android.location.Location

internal suspend fun LocationFetchCoroutine(viewModel: LocationViewModel, startLocation: Location): Result<BannerMessage?> {
    return viewModel.bannerMessageV2Repository.getBannerMessage(startLocation)
}

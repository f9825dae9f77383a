/*
 * Fetches banner messages for an app version string and a location that may be null.
 */
package sc.luup.luup_android.data.repository

import android.location.Location
import sc.luup.luup_android.core.entity.BannerMessage

interface BannerMessageRepository {
    suspend fun getBannerMessage(
        version: String,
        location: Location?
    ): List<BannerMessage>
}

/*
 * Downloads launch messages for an app version and an optional location, and holds a mutable
 * launchMessageListWithInsertion property.
 */
package sc.luup.luup_android.data.repository

import android.location.Location
import sc.luup.luup_android.core.entity.LaunchMessageListWithInsertion

interface LaunchMessageRepository {

    suspend fun download(
        version: String,
        location: Location?
    )

    var launchMessageListWithInsertion: LaunchMessageListWithInsertion
}

/*
 * Chooses the port backend from the remote config key use_mobile_api_for_port. Only a value that
 * decodes to true selects MobileApi; everything else falls back to FireStore.
 */
package app.data.remote

import app.util2.AppHelpers
import kotlinx.serialization.json.decodeFromJsonElement
import sc.luup.luup_android.data.source.remote.RemoteConfigDataSource
import timber.log.Timber

class PortApiConfigSource(
    val remoteConfigDataSource: RemoteConfigDataSource,
) {
    fun getPortApiType(): String {
        val usePortApi =
            AppHelpers.getValueByKey(RemoteConfigDataSource.getDatabaseReference(), "use_mobile_api_for_port")
                .asString()
        // An empty value is logged at debug level and treated as not using the mobile API.
        if (usePortApi.isEmpty()) {
            Timber.d(RemoteConfigDataSource.RemoteConfigEmptyException("Empty use_mobile_api_for_port"))
            return PortApiType.FireStore.value
        }
        val isUsingPortApi = runCatching {
            val json = RemoteConfigDataSource.parseJsonElement(usePortApi)
            remoteConfigDataSource.json.decodeFromJsonElement<Boolean>(json)
        }.getOrElse { exception ->
            Timber.d(
                RemoteConfigDataSource.RemoteConfigParseException(
                    "Failed to parse remote config: use_mobile_api_for_port"
                ),
            )
            // Any parse or decode failure is logged and counts as false.
            false
        }

        return if (isUsingPortApi) PortApiType.MobileApi.value else PortApiType.FireStore.value
    }
}

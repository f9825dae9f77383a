/*
 * Holds the services for port and ride lookups. findPort chooses its source from the
 * use_mobile_api_for_port config value: when true it asks portRedisRepository, otherwise it runs
 * ResultFetch on portService.fourth, and failures and blank ids both give null. fetchPort runs
 * PortLookupCoroutine on defaultDispatcher, and copyWithTypes stamps one pin type across a port's
 * badge.
 */
package app.ride

import app.model.PinBadgeUi
import app.model.PinPort
import app.model.PinUiSearchType
import app.model.PinUiSearchTypeItem
import app.model.Port2
import app.data.remote.PortApiConfigSource
import app.data.remote.PortRepositoryImpl
import app.payment.UserRepository
import app.appearance.flow.ServiceHolder
import app.remote2.FirebaseRepository
import app.util2.AppHelpers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.serializer
import location.ApiService
import sc.luup.luup_android.data.source.remote.RemoteConfigDataSource.RemoteConfigEmptyException
import sc.luup.luup_android.data.source.remote.RemoteConfigDataSource.RemoteConfigParseException

// Loads ride, device, and port selection.
class PortRepository(
    val userService: UserRepository,
    val deviceService: ApiService,
    val portRedisRepository: PortRepositoryImpl,
    val portService: ServiceHolder,
    val remoteConfigRepository: PortApiConfigSource,
    val defaultDispatcher: CoroutineDispatcher
) {
    suspend fun findPort(portId: String): Port2? {
        // A blank id, such as "" or "  ", returns null before any config read or fetch.
        if (portId.isBlank()) {
            return null
        }
        // runCatching turns errors from the flag read or from either fetch into null through
        // getOrNull, so callers cannot tell a missing port from a failed lookup.
        val result = runCatching {
            val shouldUseMobileApi = isUseMobileApiForPort()
            if (shouldUseMobileApi) {
                portRedisRepository.fetchPort(portId).getOrNull()
            } else {
                withContext(portService.fourth) {
                    ResultFetch(
                        portService, portId
                    ).run()
                }
            }
        }
        return result.getOrNull()
    }

    private fun isUseMobileApiForPort(): Boolean {
        val dataSource = remoteConfigRepository.dataSource
        val jsonString =
            AppHelpers.getValueByKey(
                FirebaseRepository.getDatabaseReference(),
                "use_mobile_api_for_port"
            ).asString()
        // An empty value is logged and treated as false, which makes the ResultFetch path the
        // default.
        if (jsonString.isEmpty()) {
            Logger2.d(
                RemoteConfigEmptyException("Empty use_mobile_api_for_port")
            )
            return false
        }
        // The string is parsed to a JSON element and decoded as a Boolean with the data source's
        // Json; anything that fails to parse or decode is logged and yields false.
        return runCatching {
            val element = FirebaseRepository.parseJsonElement(jsonString)
            dataSource.json.decodeFromJsonElement(Boolean.serializer(), element)
        }.onFailure {
            // Log the error and fall back to the default
            Logger2.d(
                RemoteConfigParseException(
                    "Failed to parse remote config: use_mobile_api_for_port"
                )
            )
        }.getOrDefault(false)
    }

    fun copyWithTypes(port: Port2, defaultPinPort: PinPort?): Port2 {
        // A null defaultPinPort becomes PinPort.NONE, so all six badge fields get the same
        // non-null value.
        val finalPinPort = defaultPinPort ?: PinPort.NONE
        // Apply the same pin type to every slot of the pin badge
        return port.copy(
            pinBadge = app.model.PinBadgeUi(
                pinPorts = app.model.PinUiSearchType(
                    whileCharging = PinUiSearchTypeItem(
                        defaultPinPort = finalPinPort,
                        userPinPort = finalPinPort,
                        pinPort = finalPinPort
                    ),
                    noCharging = PinUiSearchTypeItem(
                        defaultPinPort = finalPinPort,
                        userPinPort = finalPinPort,
                        pinPort = finalPinPort
                    )
                )
            )
        )
    }

    /**
     * Switches to defaultDispatcher for the lookup and returns its Result, so errors inside the
     * lookup come back as a failure rather than being thrown.
     */
    suspend fun fetchPort(): Result<RideInfo> =
        withContext(defaultDispatcher) { PortLookupCoroutine(this@PortRepository).invoke() }

}

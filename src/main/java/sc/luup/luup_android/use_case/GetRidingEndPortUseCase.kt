/*
 * Returns the port where the user's current ride is set to end, or null, with its pin badge
 * rebuilt from the ride. It reads the user, loads the ride named by currentRideId, fetches the
 * port by the ride's endPortId and returns a copy that carries the ride's end-port pin type.
 */
package sc.luup.luup_android.use_case

import sc.luup.luup_android.core.entity.PinBadgeUi
import sc.luup.luup_android.core.entity.PinUiSearchType
import sc.luup.luup_android.core.entity.PinUiSearchTypeItem
import sc.luup.luup_android.core.entity.PinUiType
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.coroutine.PortService
import sc.luup.luup_android.coroutine.RideService
import sc.luup.luup_android.coroutine.UserService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetRidingEndPortUseCase @Inject constructor(
    private val userService: UserService,
    private val rideService: RideService,
    private val portService: PortService,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(): Port? {
        return withContext(defaultDispatcher) {
            val user = userService.getUser()
            // A blank currentRideId is treated as no active ride.
            if (user.currentRideId.isNotBlank()) {
                val ride = rideService.getRide(user.documentId, user.currentRideId)
                val endPortId = ride.endPortId
                // A ride with no end port chosen yields null without a port lookup.
                if (!endPortId.isNullOrBlank()) {
                    val port = portService.getPortByPortId(endPortId)
                    // copy keeps every other port field. All six pin slots in both search-type
                    // items get the same value, ride.portPinUi.endPort, or PinUiType.NONE when
                    // portPinUi or its endPort is null.
                    return@withContext port.copy(
                        pinBadgeUi = PinBadgeUi(
                            PinUiSearchType(
                                PinUiSearchTypeItem(
                                    normal = ride.portPinUi?.endPort ?: PinUiType.NONE,
                                    kickboardOnly = ride.portPinUi?.endPort ?: PinUiType.NONE,
                                    cycleOnly = ride.portPinUi?.endPort ?: PinUiType.NONE,
                                ),
                                PinUiSearchTypeItem(
                                    normal = ride.portPinUi?.endPort ?: PinUiType.NONE,
                                    kickboardOnly = ride.portPinUi?.endPort ?: PinUiType.NONE,
                                    cycleOnly = ride.portPinUi?.endPort ?: PinUiType.NONE,
                                )
                            )
                        )
                    )
                }
            }
            // Reached when there is no current ride or the ride has no end port.
            return@withContext null
        }
    }
}

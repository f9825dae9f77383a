/*
 * Finds the start port of the user's current ride and returns a copy of it whose pin badge follows
 * the ride's start port pin type. The user, the ride and the port are fetched one after another on
 * the default dispatcher, and a missing or blank id at any step yields null. Only the port lookup
 * and the copy sit inside the try, so failures while loading the user or the ride are not caught
 * here.
 */
package sc.luup.luup_android.use_case

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import sc.luup.luup_android.core.entity.PinBadgeUi
import sc.luup.luup_android.core.entity.PinUiSearchType
import sc.luup.luup_android.core.entity.PinUiSearchTypeItem
import sc.luup.luup_android.core.entity.PinUiType
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.coroutine.PortService
import sc.luup.luup_android.coroutine.RideService
import sc.luup.luup_android.coroutine.UserService
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault

class GetRidingStartPortUseCase @Inject constructor(
    private val userService: UserService,
    private val rideService: RideService,
    private val portService: PortService,
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher
) {
    suspend operator fun invoke(): Port? = withContext(defaultDispatcher) {
        val user = userService.getUser()
        // A blank ride id, such as "" or " ", means no ride is in progress, so nothing else is
        // fetched.
        if (user.currentRideId.isBlank()) {
            return@withContext null
        }
        val currentRide =
            rideService.getRide(userDocumentId = user.documentId, rideId = user.currentRideId)
        // A ride whose start port id is null or blank yields null before any port lookup is made.
        val startPortId: String = currentRide.startPortId ?: return@withContext null
        if (startPortId.isBlank()) {
            return@withContext null
        }
        try {
            // When the ride's portPinUi or its startPort is null, all six device and capacity
            // slots below fall back to PinUiType.NONE; otherwise every slot gets the same start
            // port value.
            val startPort = portService.getPortByPortId(startPortId)
            // The pin badge is replaced with one showing the ride's start port pin type in every case
            startPort.copy(
                pinBadgeUi = PinBadgeUi(
                    searchType = PinUiSearchType(
                        device = PinUiSearchTypeItem(
                            normal = currentRide.portPinUi?.startPort
                                ?: PinUiType.NONE,
                            kickboardOnly = currentRide.portPinUi?.startPort
                                ?: PinUiType.NONE,
                            cycleOnly = currentRide.portPinUi?.startPort
                                ?: PinUiType.NONE
                        ),
                        capacity = PinUiSearchTypeItem(
                            normal = currentRide.portPinUi?.startPort
                                ?: PinUiType.NONE,
                            kickboardOnly = currentRide.portPinUi?.startPort
                                ?: PinUiType.NONE,
                            cycleOnly = currentRide.portPinUi?.startPort
                                ?: PinUiType.NONE
                        )
                    )
                )
            )
        } catch (e: Exception) {
            // Any exception from fetching or copying the port becomes a null result instead of
            // propagating to the caller.
            null
        }
    }
}

/*
 * Holds the port screen's state in uiState, a StateFlow, and its failures in a SharedFlow. Loaders
 * outside the class write to these flows directly. args must be assigned before any method runs,
 * because every method reads it. buildPortState picks the destination button's variant in this
 * order: selected return port, unavailability variant, ride-only-from-here, then normal. Most
 * variants take their enabled flag from isActionEnabled, which branches on args.mapState.
 */
package jaltarex

import androidx.lifecycle.ViewModel
import app.api.TaggedHolder
import app.data.remote.PortApiConfigSource
import app.dispatch3.TaggedDelegate
import app.location.BeforeRideSelectDestinationState
import app.location.BeforeRideSelectStartDeviceState
import app.location.BeforeRideState
import app.location.ProhibitionGuide
import app.location.ReservationCanceled
import app.location.ReservingState
import app.location.RideEndSelectCurrentPort
import app.location.RidingChangeReturnPort
import app.location.RidingType
import app.model.AvailabilityStatus
import app.port.BadgeVariant
import app.port.ColorProvider
import app.port.CycleOnly
import app.port.FullCapacity
import app.port.KickboardOnly
import app.port.NormalMode
import app.port.PortDestinationButtonUiState
import app.port.PortPageUiState
import app.port.RideOnlyFromHere
import app.port.SelectedReturn
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class JaltaRexViewModel @Inject constructor(
    val getDeviceListUseCase: TaggedHolder,
    val loadPortAllImagesUseCase: TaggedDelegate,
    val remoteConfigRepository: PortApiConfigSource,
    val eventManager: BaseComposeHost,
) : ViewModel() {

    lateinit var args: PortViewModelArgs

    val uiState = MutableStateFlow(PortPageUiState())
    val uiStateHolder: StateFlow<PortPageUiState> = uiState.asStateFlow()

    /**
     * No replay or extra buffer is set, so events emitted while nothing collects are dropped.
     * While collectors exist, emit suspends until each one has received the event.
     */
    val eventChannel = MutableSharedFlow<Throwable>()
    val eventFlow: SharedFlow<Throwable> = eventChannel

    fun buildPortState(): PortDestinationButtonUiState {
        val port = args.port
        val mapState = args.mapState
        val colorProvider: ColorProvider?
        if (port.portId == args.destinationPortId) {
            val isFalse: Boolean =
                !(mapState is BeforeRideSelectDestinationState || mapState is RidingChangeReturnPort || mapState is RideEndSelectCurrentPort)
            colorProvider = SelectedReturn(isFalse)
        } else {
            val reason = port.notAvailableReason
            // Branches depend on AvailabilityStatus declaration order, so reordering that enum
            // changes the result. A null reason (-1) and ordinals 0 and 7 fall through.
            colorProvider = when (reason?.ordinal ?: -1) {
                1 -> CycleOnly(
                    isActionEnabled = isActionEnabled()
                )

                2 -> KickboardOnly(
                    isActionEnabled = isActionEnabled()
                )

                3 -> BadgeVariant.compact
                4 -> BadgeVariant.regular
                5 -> BadgeVariant.wide
                6 -> FullCapacity(
                    isActionEnabled = isActionEnabled()
                )

                -1, 0, 7 -> null
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // A non-null variant from the unavailability reason takes priority over the ride-only and
        // normal checks below.
        if (colorProvider != null) {
            return PortDestinationButtonUiState(state = colorProvider)
        }
        // && binds tighter than ||, so the first condition means either "no start port and
        // mapState is BeforeRideState.DEFAULT" or "this port is the start port". Example: no start
        // port, DEFAULT state, not riding, and returnableDeviceCount 0 gives RideOnlyFromHere.
        if ((args.startPortId.isNullOrEmpty() && mapState == BeforeRideState.DEFAULT || isCurrentPortDestination()) &&
            mapState != RidingType.RIDING &&
            mapState != RidingChangeReturnPort.RIDING_CHANGE_RETURN_PORT &&
            port.returnableDeviceCount == 0
        ) {
            return PortDestinationButtonUiState(
                state = RideOnlyFromHere(isActionEnabled = isActionEnabled())
            )
        }
        return PortDestinationButtonUiState(
            state = NormalMode(isActionEnabled = isActionEnabled())
        )
    }

    /**
     * A null reason also counts as unavailable, because null differs from AVAILABLE.
     */
    fun isPortUnavailable(): Boolean = args.port.notAvailableReason != AvailabilityStatus.AVAILABLE

    /**
     * Compares mapState against a fixed list of states. Any state not listed throws
     * NoWhenBranchMatchedException.
     */
    fun isActionEnabled(): Boolean {
        val port = args.port
        val mapState = args.mapState
        return if (mapState == BeforeRideState.DEFAULT) {
            // The comparison is strict. With maximum 10 and available 10, the result is false.
            port.maximumDeviceCount < port.availableDeviceCount
        } else if (mapState == BeforeRideSelectStartDeviceState.DEFAULT) {
            true
        } else if (mapState == BeforeRideSelectDestinationState.DEFAULT) {
            port.portId == args.destinationPortId || isPortUnavailable()
        } else if (mapState == ReservationCanceled.instance) {
            // The port is also enabled when it is unavailable, as long as it is not the start port
            // or it still has returnable devices.
            port.portId == args.destinationPortId || args.isInDeviceSearch ||
                    ((!isCurrentPortDestination() || port.returnableDeviceCount > 0) && isPortUnavailable())
        } else if (mapState == RidingType.RIDING) {
            val ride = args.ride
            // A ride that cannot change destination makes the action enabled on every port.
            if (ride != null && !ride.canChangeDestination) {
                true
            } else {
                port.portId == args.destinationPortId ||
                        ((!isCurrentPortDestination() || port.returnableDeviceCount > 0) && isPortUnavailable())
            }
        } else if (mapState == RidingChangeReturnPort.RIDING_CHANGE_RETURN_PORT) {
            // A kickboard ride at a cycle-primary port, or a non-kickboard ride at a
            // kickboard-primary port, enables the action. A null deviceType matches neither case
            // and falls through to isPortUnavailable.
            if (args.ride?.deviceType?.isKickboard == true && port.isCyclePrimary) {
                true
            } else {
                val deviceType = args.ride?.deviceType
                if (deviceType?.isKickboard == false && port.isKickboardPrimary) {
                    true
                } else {
                    isPortUnavailable()
                }
            }
        } else if (mapState == RideEndSelectCurrentPort.RIDE_END_SELECT_CURRENT_PORT) {
            isPortUnavailable()
        } else if (mapState == ReservingState.DEFAULT || mapState == ProhibitionGuide.instance) {
            true
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * A null or empty start port id returns false.
     */
    fun isCurrentPortDestination(): Boolean {
        val startPortId = args.startPortId
        return !startPortId.isNullOrEmpty() && args.port.portId == startPortId
    }
}

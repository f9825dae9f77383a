/*
 * These are plain JVM tests that build ui-state objects and sheet handlers directly and check the
 * rules they compute, with no screen launched. The filter helpers return a three-valued Boolean,
 * and the map ui state derives button and widget visibility from mapState and user together. A
 * sheet handler's confirmValueChange both answers whether a move is allowed and fires the
 * callbacks it was built with, so each test counts those callbacks.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import sc.luup.luup_android.core.entity.DeviceFilterType
import sc.luup.luup_android.core.entity.NotificationSettings
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.core.entity.PortNotAvailableReason
import sc.luup.luup_android.core.entity.User
import sc.luup.luup_android.ui.map2.BottomSheetType
import sc.luup.luup_android.ui.map2.MapState

/**
 * Rules the map's sheets and widgets rest on: the filter states, which buttons the map state shows,
 * which sheet moves are refused.
 */
@OptIn(ExperimentalMaterial3Api::class)
class Map2SheetRulesTest {

    @Test
    fun deviceFilterStatesFollowTheFilterType() {
        // The result is true, false or null: with BOTH it is false, with KICKBOARD true, and with
        // CYCLE null, and isKickboardActive mirrors this.
        assertEquals(false, DeviceFilterType.BOTH.isCycleActive())
        assertEquals(true, DeviceFilterType.KICKBOARD.isCycleActive())
        assertNull(DeviceFilterType.CYCLE.isCycleActive())
        assertEquals(true, DeviceFilterType.CYCLE.isKickboardActive())
        assertNull(DeviceFilterType.KICKBOARD.isKickboardActive())

        // A null input gives no state; true gives a kickboard state that is active and is not a
        // cycle.
        assertNull(getDeviceFilterCycleState(null))
        val kickboard = getDeviceFilterKickboardState(true)!!
        assertTrue(kickboard.isKickboard() && kickboard.isActive)
        assertFalse(kickboard.isCycle())
    }

    @Test
    fun preRideButtonsDependOnThePaymentMethod() {
        // The user is left unset here, which is the first case the comment below covers.
        val state = MutableMap2UiState().apply { mapState = MapState.BeforeRide }
        // No user yet, or no payment method: the preparation button instead of the QR scan.
        assertTrue(state.isBeginRidePreparationButtonVisible)
        assertFalse(state.isScanQRCodeButtonVisible)

        // A user with a payment method id swaps the two buttons, so exactly one of them is
        // visible.
        state.user = User(paymentMethodId = "pm_1", notificationSettings = NotificationSettings())
        assertTrue(state.isScanQRCodeButtonVisible)
        assertFalse(state.isBeginRidePreparationButtonVisible)

        // While riding, neither shows and the riding widgets take over.
        state.mapState = MapState.Riding
        // Any user stays set here, so only the switch to Riding hides the QR button.
        assertFalse(state.isScanQRCodeButtonVisible)
        assertTrue(state.isRidingInfoVisible)
        assertFalse(state.isPortFilterVisible)
    }

    @Test
    fun jaltaRexOpensOnlyForAnotherPort() {
        val state = MutableMap2UiState()
        val port = Port(portId = "p1")
        // With no selected port, any port opens it.
        assertTrue(state.shouldShowJaltaRex(port))
        state.selectedPort = port
        // Ports are compared by portId alone, so a renamed p1 does not count as another port.
        assertFalse(state.shouldShowJaltaRex(Port(portId = "p1", name = "renamed")))
        assertTrue(state.shouldShowJaltaRex(Port(portId = "p2")))
    }

    @Test
    fun currentPortSheetIsAvailableOnlyForAnAvailablePort() {
        val state = MutableCurrentPortUiState()
        // The returned port's name and address are copied into the state, and AVAILABLE makes the
        // port available.
        state.updateBy(returnPort = Port(portId = "p1", name = "Station", address = "Street 1", notAvailableReason = PortNotAvailableReason.AVAILABLE))
        assertEquals("Station", state.portName)
        assertEquals("Street 1", state.portAddress)
        assertTrue(state.isAvailablePort)

        // A null name becomes an empty string, and any other reason, here FULL_CAPACITY, makes the
        // port unavailable.
        state.updateBy(returnPort = Port(portId = "p2", name = null, notAvailableReason = PortNotAvailableReason.FULL_CAPACITY))
        assertEquals("", state.portName)
        assertFalse(state.isAvailablePort)
    }

    @Test
    fun sheetsRefuseToHideWhereTheyMustStay() {
        var shrunk = 0
        var currentPortTrigger = false
        val currentPort = BottomSheetStateHandler.Companion.Factory(
            currentBottomSheet = BottomSheetType.CurrentPort,
            onCurrentPortHeightShrunk = { shrunk++ },
            onCurrentPortPartialExpandTriggerChange = { currentPortTrigger = it },
            reservationBottomSheetActions = ReservationBottomSheetActions(),
            onReservationPartialExpandTriggerChange = {},
        ).handler
        // The refused hide also reports a shrink once and raises the partial-expand trigger.
        assertFalse(currentPort.confirmValueChange(SheetValue.Hidden))
        assertEquals(1, shrunk)
        assertTrue(currentPortTrigger)
        // Moving back to partially expanded is allowed and lowers the trigger again.
        assertTrue(currentPort.confirmValueChange(SheetValue.PartiallyExpanded))
        assertFalse(currentPortTrigger)

        var expanded = 0
        val reservation = BottomSheetStateHandler.Companion.Factory(
            currentBottomSheet = BottomSheetType.Reservation.Ongoing,
            onCurrentPortHeightShrunk = {},
            onCurrentPortPartialExpandTriggerChange = {},
            reservationBottomSheetActions = ReservationBottomSheetActions(onReservationBottomSheetExpanded = { expanded++ }),
            onReservationPartialExpandTriggerChange = {},
        ).handler
        // An ongoing reservation sheet cannot be hidden either.
        assertFalse(reservation.confirmValueChange(SheetValue.Hidden))
        // Expanding is allowed and calls onReservationBottomSheetExpanded exactly once.
        assertTrue(reservation.confirmValueChange(SheetValue.Expanded))
        assertEquals(1, expanded)

        // DeviceSearch is a ready-made handler, used without the factory, and it also refuses
        // Hidden.
        assertFalse(BottomSheetStateHandler.DeviceSearch.confirmValueChange(SheetValue.Hidden))
    }
}

/*
 * Renders the two bodies of the reservation bottom sheet: one for choosing start and return ports,
 * and one for an active reservation with a countdown and support and cancel buttons. Each body
 * wraps the caller's ReservationBottomSheetActions so that every tap is first logged through the
 * view model's ReservationPortEventTracker and then forwarded. Both lay out a single lazy item in
 * the same order: a handle, then a vehicle row that switches on whether the vehicle is a
 * kickboard, then a divider, the body-specific controls and a bottom spacer.
 */
package app.reservation

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import analytics.events.ActionEvent
import analytics.events.ImpressionEvent
import logging.setupAnalyticsContext
import app.map.RidingInfoViews
import sheet.SheetHandle
import state.ReservationSheetState
import theme.LocalAppColors
import ui.sheetHorizontalPadding

/**
 * This body is shown while ports are being chosen. Only the start, return and deselect callbacks
 * are wrapped and used, so any other action in the caller's bundle is ignored here.
 */
@Composable
internal fun ReservationSheetSelectContent(
    state: ReservationSheetState,
    actions: ReservationBottomSheetActions,
    viewModel: ReservationViewModel,
) {
    // Wraps the given actions so that each tap is logged before it is forwarded.
    val trackedActions = ReservationBottomSheetActions(
        onStartPortClick = {
            viewModel.eventTracker.trackStartPortClick(state.eventParams)
            actions.onStartPortClick()
        },
        onReturnPortClick = {
            viewModel.eventTracker.trackReturnPortClick(state.eventParams)
            actions.onReturnPortClick()
        },
        onDeselectPortsButtonClick = {
            val tracker = viewModel.eventTracker
            val params = state.eventParams
            tracker.analyticsService()
            setupAnalyticsContext(params.screenName, params.rideState)
            tracker.analyticsService().logEvent(ImpressionEvent(name = "tap_deselect_reservation"))
            actions.onDeselectPortsButtonClick()
        },
    )

    // A single keyed item holds the whole body, so the sheet content scrolls as one block.
    LazyColumn {
        item(key = "content") {
            SheetHandle()
            Row(
                modifier = Modifier.sheetHorizontalPadding().fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A kickboard shows its name with its weight and extended spec. Any other vehicle,
                // including a null one, shows only an icon row and a name label.
                val vehicle = state.vehicle.value
                if (vehicle != null && vehicle.isKickboard()) {
                    // weight(1f) lets the icon-and-name part take whatever width is left after the
                    // spec view at the end of the row.
                    ReservationIconTextRow(state.vehicleName.value, Modifier.weight(1f))
                    RidingInfoViews.SpecView(
                        state.vehicleWeight.value ?: "",
                        state.vehicleExtendedInfo.value ?: "",
                    )
                } else {
                    ReservationIconRow(Modifier.weight(1f))
                    RidingInfoViews.LabelView(state.vehicleName.value)
                }
            }
            Spacer(modifier = Modifier.size(12.dp))
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth().height(0.5.dp),
                color = LocalAppColors.current.divider,
            )
            PortSelectionGuide(
                Modifier
                    .padding(vertical = 16.dp)
                    .sheetHorizontalPadding()
                    .fillMaxWidth()
            )
            // Port taps go through the tracked wrappers, which read state.eventParams when the tap
            // happens, not when the body is composed.
            PortSelectionRow(
                Modifier.sheetHorizontalPadding(),
                state,
                trackedActions.onStartPortClick,
                trackedActions.onReturnPortClick,
            )
            DeselectPortsButton(trackedActions.onDeselectPortsButtonClick)
            Spacer(modifier = Modifier.size(74.dp))
        }
    }
}

/**
 * This body is shown for an active reservation. Unlike the selection body, it wraps the support
 * and cancel taps instead of deselect, and it puts a timer row where the port guide was.
 */
@Composable
internal fun ReservationSheetReservationContent(
    state: ReservationSheetState,
    actions: ReservationBottomSheetActions,
    viewModel: ReservationViewModel,
) {
    // Wraps the given actions so that each tap is logged before it is forwarded.
    val trackedActions = ReservationBottomSheetActions(
        onStartPortClick = {
            viewModel.eventTracker.trackStartPortClick(state.eventParams)
            actions.onStartPortClick()
        },
        onReturnPortClick = {
            viewModel.eventTracker.trackReturnPortClick(state.eventParams)
            actions.onReturnPortClick()
        },
        onReservationSupportButtonClick = {
            val tracker = viewModel.eventTracker
            val params = state.eventParams
            tracker.analyticsService()
            setupAnalyticsContext(params.screenName, params.rideState)
            tracker.analyticsService().logEvent(ActionEvent(name = "tap_reservation_support_sheet"))
            actions.onReservationSupportButtonClick()
        },
        onReservationCancelButtonClick = {
            val tracker = viewModel.eventTracker
            val params = state.eventParams
            tracker.analyticsService()
            setupAnalyticsContext(params.screenName, params.rideState)
            tracker.analyticsService().logEvent(ImpressionEvent(name = "tap_cancel_reservation"))
            actions.onReservationCancelButtonClick()
        },
    )

    // This uses the same single-item layout and vehicle row as the selection body.
    LazyColumn {
        item(key = "content") {
            SheetHandle()
            Row(
                modifier = Modifier.sheetHorizontalPadding().fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The kickboard check mirrors the selection body, so a null vehicle falls into the
                // icon-and-label branch.
                val vehicle = state.vehicle.value
                if (vehicle != null && vehicle.isKickboard()) {
                    ReservationIconTextRow(state.vehicleName.value, Modifier.weight(1f))
                    RidingInfoViews.SpecView(
                        state.vehicleWeight.value ?: "",
                        state.vehicleExtendedInfo.value ?: "",
                    )
                } else {
                    ReservationIconRow(Modifier.weight(1f))
                    RidingInfoViews.LabelView(state.vehicleName.value)
                }
            }
            Spacer(modifier = Modifier.size(12.dp))
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth().height(0.5.dp),
                color = LocalAppColors.current.divider,
            )
            // The timer takes the row's free width through weight(1f), which leaves the support
            // button at its natural size at the end.
            Row(
                modifier = Modifier.sheetHorizontalPadding().fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The remaining time arrives as a plain Int taken from state.remainingTime during
                // composition.
                ReservationTimer(
                    Modifier.weight(1f).padding(vertical = 16.dp),
                    state.remainingTime.intValue,
                )
                ReservationSupportButton(null, trackedActions.onReservationSupportButtonClick)
            }
            // Ports stay tappable during a reservation, and these taps are logged with the same
            // start and return port events as in selection.
            PortSelectionRow(
                Modifier.sheetHorizontalPadding(),
                state,
                trackedActions.onStartPortClick,
                trackedActions.onReturnPortClick,
            )
            // The cancel tap is logged before the caller's cancel handler runs.
            ReservationCancelButton(trackedActions.onReservationCancelButtonClick)
            Spacer(modifier = Modifier.size(74.dp))
        }
    }
}

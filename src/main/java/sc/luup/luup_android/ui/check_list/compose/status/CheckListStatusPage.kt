/*
 * Renders the pre-ride check-list status screen from one CheckListStatusUiState: a title, a fare
 * group, a discount group with an optional subscription induction and help dialog, and a start/end
 * port group with vehicle and battery images. The public page only forwards its arguments to the
 * private content composable, which holds the layout. The fare and port groups appear only when
 * proceedJustBeforeRide is non-null, and the port group also needs a device. The only state kept
 * here is the help dialog's visibility, and the induction-shown callback is fired from a keyed
 * effect rather than during composition.
 */
package sc.luup.luup_android.ui.check_list.compose.status

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.ProceedJustBeforeRide
import sc.luup.luup_android.extension.getBatteryResource
import sc.luup.luup_android.extension.getVehicleResource
import sc.luup.luup_android.ui.check_list.compose.status.component.CheckListStatusTitle
import sc.luup.luup_android.ui.check_list.compose.status.component.DiscountGroupContent
import sc.luup.luup_android.ui.check_list.compose.status.component.DiscountHelpDialog
import sc.luup.luup_android.ui.check_list.compose.status.component.FareGroupContent
import sc.luup.luup_android.ui.check_list.compose.status.component.PortsGroupContent

@Composable
private fun CheckListStatusContent(
    state: CheckListStatusUiState,
    modifier: Modifier = Modifier,
    onSubscriptionInductionDisplay: () -> Unit,
    onSubscriptionInductionLinkClick: () -> Unit
) {
    // Remembered, so it survives recomposition; the discount group's click sets it and dismissing
    // the dialog clears it.
    var showDialog by remember { mutableStateOf(false) }
    val proceedJustBeforeRide = state.proceedJustBeforeRide
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(color = LuupTheme.colorToken.backgroundSecondary),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier
                .padding(
                    horizontal = 20.dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            CheckListStatusTitle(
                modifier = Modifier
                    .padding(
                        top = 8.dp,
                        bottom = 27.dp,
                    ),
            )
            // When proceedJustBeforeRide is null, the fare group is left out rather than drawn
            // empty.
            proceedJustBeforeRide?.let {
                FareGroupContent(
                    firstFareLabel = it.pricing.firstFareLabel,
                    firstFare = it.pricing.firstFareValue,
                    rideDurationLabel = it.pricing.rideDurationFareLabel,
                    rideDurationFare = it.pricing.rideDurationFareValue,
                )
            }
            val hasSubscriptionInduction = proceedJustBeforeRide?.subscriptionInduction != null
            // Keyed on the boolean, so the callback runs when the induction is present at first
            // composition or becomes present later. It does not run again on recompositions with
            // the same value, only after the flag turns false and then true again.
            LaunchedEffect(hasSubscriptionInduction) {
                if (hasSubscriptionInduction) {
                    onSubscriptionInductionDisplay.invoke()
                }
            }
            DiscountGroupContent(
                onClick = { showDialog = true },
                onSubscriptionInductionLinkClick = onSubscriptionInductionLinkClick,
                coupons = proceedJustBeforeRide?.discount?.map {
                    // Builds a new Discount from each item's label and content. A null discount
                    // list becomes an empty list, so the discount group is still shown.
                    ProceedJustBeforeRide.Discount(
                        label = it.label,
                        content = it.content,
                    )
                } ?: emptyList(),
                induction = proceedJustBeforeRide?.subscriptionInduction?.let {
                    // Null when there is no induction, which the discount group receives as no
                    // induction to show.
                    ProceedJustBeforeRide.SubscriptionInduction(
                        message = it.message,
                        label = it.label,
                        content = it.content,
                    )
                },
                modifier = Modifier.padding(
                    top = 24.dp,
                ),
            )
            // Drawn only while showDialog is true; onDismissRequest resets the flag, which removes
            // the dialog on the next recomposition.
            if (showDialog) {
                DiscountHelpDialog(onDismissRequest = { showDialog = false })
            }
            state.device?.let {
                // The device maps the battery level to an icon. A null level falls back to the
                // empty-battery drawable from the design system.
                val battery = state.battery?.let { level -> it.getBatteryResource(level) }
                    ?: sc.luup.luup_android.core.designsystem.R.drawable.ic_battery_empty
                // The port group needs both a device and proceedJustBeforeRide; if either is null,
                // nothing is drawn here.
                proceedJustBeforeRide?.let { rideDetail ->
                    val startPortName = rideDetail.startPort.name ?: ""
                    // Missing port names become empty labels instead of hiding the group, as for
                    // the start port on the line above.
                    val endPortName = rideDetail.endPort.name ?: ""
                    // A null device type or unmapped resource falls back to ic_chari below.
                    val deviceType = it.deviceType?.getVehicleResource()

                    PortsGroupContent(
                        startPortLabel = startPortName,
                        endPortLabel = endPortName,
                        deviceImage = deviceType ?: R.drawable.ic_chari,
                        serialNumber = it.serialNumber,
                        batteryImage = battery,
                        modifier = Modifier.padding(
                            top = 24.dp,
                        ),
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true, widthDp = 480, heightDp = 720, locale = "ja")
@Composable
private fun CheckListStatusContentPreview() {
    LuupTheme {
    }
}

/**
 * Public entry point that passes its state, modifier and both callbacks straight to the content
 * composable.
 */
@Composable
fun CheckListStatusPage(
    uiState: CheckListStatusUiState,
    modifier: Modifier = Modifier,
    onSubscriptionInductionDisplay: () -> Unit,
    onSubscriptionInductionLinkClick: () -> Unit,
) {
    CheckListStatusContent(
        state = uiState,
        modifier = modifier,
        onSubscriptionInductionDisplay = onSubscriptionInductionDisplay,
        onSubscriptionInductionLinkClick = onSubscriptionInductionLinkClick,
    )
}

/*
 * Builds a reservation support bottom sheet: one link for finding a device, then seven ride-guide
 * links, each drawn as a tappable row. ReservationSupportBottomSheetPage wraps the stateless
 * content in a Surface. It swaps each guide callback for a lambda that first submits a tap event
 * through the view model's eventManager with uiState.eventParameters, then calls the caller's
 * matching action. Close and device search pass straight through with no event. The content puts
 * everything in one LazyColumn item, and RowItem draws each link with an optional leading icon, a
 * trailing chevron and an indented divider.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.R as DesignsystemR
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.ui.common.compose.BottomSheetTitleSection
import sc.luup.luup_android.ui.common.compose.NoOverScrollProvider

/**
 * Stateless layout that only reads callbacks from actions, so the previews and the Page render the
 * same content with different wiring.
 */
@Composable
internal fun ReservationSupportBottomSheetContent(
    modifier: Modifier,
    actions: ReservationSupportBottomSheetActions,
) {
    // Remembered here so the scroll position survives recomposition of the sheet.
    val lazyListState = rememberLazyListState()
    NoOverScrollProvider {
        // wrapContentHeight lets the sheet take the height of its content, and the list's own
        // background fills the gaps between rows with backgroundPrimary.
        LazyColumn(
            modifier = modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .background(LuupTheme.colorToken.backgroundPrimary),
            state = lazyListState,
        ) {
            // Every row is composed together inside this single item keyed "content". The
            // LazyColumn therefore only supplies scrolling, and rows added here are not composed
            // lazily one by one.
            item(key = "content") {
                // The title section gets only the close callback; the view receives no other
                // actions from it.
                BottomSheetTitleSection(
                    modifier = Modifier
                        .bottomSheetHorizontalPadding()
                        .background(LuupTheme.colorToken.backgroundPrimary),
                    onCloseClick = actions.onCloseBottomSheetClick,
                )

                Spacer(Modifier.size(12.dp))

                Text(
                    modifier = Modifier.bottomSheetHorizontalPadding(),
                    text = stringResource(R.string.map2_reservation_support_heading_no_device_at_port),
                    style = LuupTheme.typography.title3Bold,
                    color = LuupTheme.colorToken.onBackgroundPrimary,
                )

                Spacer(Modifier.size(8.dp))

                // This is the only row given a leading icon. The rows below pass no drawableId, so
                // their text starts right at the horizontal padding.
                RowItem(
                    drawableId = DesignsystemR.drawable.ic_global_current_location,
                    text = stringResource(R.string.map2_reservation_support_link_find_device),
                    onClick = actions.onDeviceSearchClick,
                )

                // The larger 40dp gap separates the device group from the ride-concerns group that
                // follows.
                Spacer(Modifier.size(40.dp))

                Text(
                    modifier = Modifier.bottomSheetHorizontalPadding(),
                    text = stringResource(R.string.map2_reservation_support_heading_ride_concerns),
                    style = LuupTheme.typography.title3Bold,
                    color = LuupTheme.colorToken.onBackgroundPrimary,
                )

                Spacer(Modifier.size(8.dp))

                // The seven guide rows appear on screen in this order, and each is bound to its
                // own callback in actions.
                RowItem(
                    text = stringResource(R.string.map2_reservation_support_link_how_to_ride),
                    onClick = actions.onHowToRideClick,
                )

                RowItem(
                    text = stringResource(R.string.map2_reservation_support_link_fare),
                    onClick = actions.onFareClick,
                )

                RowItem(
                    text = stringResource(R.string.map2_reservation_support_link_where_to_ride),
                    onClick = actions.onWhereToRideClick,
                )

                RowItem(
                    text = stringResource(R.string.map2_reservation_support_link_turning_at_intersection),
                    onClick = actions.onTurningAtIntersectionClick,
                )

                RowItem(
                    text = stringResource(R.string.map2_reservation_support_link_traffic_signs),
                    onClick = actions.onTrafficSignsClick,
                )

                RowItem(
                    text = stringResource(R.string.map2_reservation_support_link_safe_riding_tips),
                    onClick = actions.onSafeRidingTipsClick,
                )

                RowItem(
                    text = stringResource(R.string.map2_reservation_support_link_rental_and_return),
                    onClick = actions.onRentalAndReturnClick,
                )

                // Bottom margin below the last row's divider.
                Spacer(Modifier.size(24.dp))
            }
        }
    }
}

/**
 * Previews the content with all nine callbacks as no-ops, and the ja locale makes the preview pick
 * the Japanese string resources.
 */
@Composable
@Preview(locale = "ja")
fun ReservationSupportBottomSheetContentPreview() {
    LuupTheme {
        ReservationSupportBottomSheetContent(
            modifier = Modifier,
            actions = ReservationSupportBottomSheetActions(
                onCloseBottomSheetClick = {},
                onDeviceSearchClick = {},
                onHowToRideClick = {},
                onFareClick = {},
                onWhereToRideClick = {},
                onTurningAtIntersectionClick = {},
                onTrafficSignsClick = {},
                onSafeRidingTipsClick = {},
                onRentalAndReturnClick = {},
            ),
        )
    }
}

/**
 * viewModel defaults to hiltViewModel(), scoped to the nearest ViewModelStoreOwner. uiState
 * supplies the eventParameters sent with every guide tap.
 */
@Composable
internal fun ReservationSupportBottomSheetPage(
    modifier: Modifier = Modifier,
    uiState: ReservationSupportBottomSheetUiState,
    actions: ReservationSupportBottomSheetActions,
    viewModel: ReservationSupportBottomSheetViewModel = hiltViewModel(),
) {
    Surface {
        ReservationSupportBottomSheetContent(
            modifier = modifier,
            actions = ReservationSupportBottomSheetActions(
                onCloseBottomSheetClick = { actions.onCloseBottomSheetClick.invoke() },
                onDeviceSearchClick = { actions.onDeviceSearchClick.invoke() },

                onHowToRideClick = {
                    viewModel.eventManager.submitTapGuideDeviceEvent(
                        params = uiState.eventParameters,
                    )
                    actions.onHowToRideClick.invoke()
                },

                onFareClick = {
                    viewModel.eventManager.submitTapGuidePriceEvent(
                        params = uiState.eventParameters,
                    )
                    actions.onFareClick.invoke()
                },

                onWhereToRideClick = {
                    viewModel.eventManager.submitTapGuideRoadwaysEvent(
                        params = uiState.eventParameters,
                    )
                    actions.onWhereToRideClick.invoke()
                },

                onTurningAtIntersectionClick = {
                    viewModel.eventManager.submitTapGuideHowToTurnEvent(
                        params = uiState.eventParameters,
                    )
                    actions.onTurningAtIntersectionClick.invoke()
                },

                onTrafficSignsClick = {
                    viewModel.eventManager.submitTapGuideTrafficSignEvent(
                        params = uiState.eventParameters,
                    )
                    actions.onTrafficSignsClick.invoke()
                },

                onSafeRidingTipsClick = {
                    viewModel.eventManager.submitTapGuideNotesEvent(
                        params = uiState.eventParameters,
                    )
                    actions.onSafeRidingTipsClick.invoke()
                },

                onRentalAndReturnClick = {
                    viewModel.eventManager.submitTapGuideHowToUseEvent(
                        params = uiState.eventParameters,
                    )
                    actions.onRentalAndReturnClick.invoke()
                },
            ),
        )
    }
}

/**
 * The whole Column, divider included, is the click target. A null drawableId yields a text-only
 * row.
 */
@Composable
internal fun RowItem(
    @DrawableRes drawableId: Int? = null,
    text: String,
    onClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The horizontal padding sits on the inner Row rather than the Column, so the click ripple
        // spans the full width while the content stays inset. The height is fixed at 56dp, so long
        // text has to fit within it.
        Row(
            modifier = Modifier
                .bottomSheetHorizontalPadding()
                .height(56.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon and its 12dp gap appear together only when an id is given, which keeps
            // text-only rows flush with the padding.
            if (null != drawableId) {
                Icon(
                    painter = painterResource(id = drawableId),
                    contentDescription = null,
                    tint = LuupTheme.colorToken.onBackgroundPrimary,
                )

                Spacer(
                    modifier = Modifier.size(12.dp),
                )
            }

            // weight(1f) gives the text all the leftover width, which pushes the chevron to the
            // right edge whatever the text length.
            Text(
                modifier = Modifier.weight(1f),
                text = text,
                style = LuupTheme.typography.calloutBold,
                color = LuupTheme.colorToken.onBackgroundPrimary,
            )

            Spacer(
                modifier = Modifier.size(12.dp),
            )

            // The chevron is decorative, with no content description; the row's text carries the
            // meaning.
            Icon(
                painter = painterResource(id = DesignsystemR.drawable.ic_global_chevron_right),
                contentDescription = null,
                tint = LuupTheme.colorToken.onBackgroundPrimary,
            )
        }

        // The divider sits below the 56dp row, so each item is 57dp tall in total.
        RowItemDivider()
    }
}

@Composable
private fun RowItemDivider() {
    // The line begins 20dp in from the start and runs to the end edge, 1dp thick in
    // outlinePrimary.
    Divider(
        modifier = Modifier
            .padding(start = 20.dp)
            .fillMaxWidth()
            .height(1.dp),
        color = LuupTheme.colorToken.outlinePrimary,
    )
}

/**
 * Previews the icon variant, matching the device-search row in the sheet.
 */
@Composable
@Preview(locale = "ja")
private fun RowItemFindDevicePreview() {
    LuupTheme {
        RowItem(
            drawableId = DesignsystemR.drawable.ic_global_current_location,
            text = stringResource(R.string.map2_reservation_support_link_find_device),
            onClick = {},
        )
    }
}

/**
 * Previews the text-only variant used by the guide rows.
 */
@Composable
@Preview(locale = "ja")
private fun RowItemHowToRidePreview() {
    LuupTheme {
        RowItem(
            text = stringResource(R.string.map2_reservation_support_link_how_to_ride),
            onClick = {},
        )
    }
}

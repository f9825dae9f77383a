/*
 * Renders a port detail page in Compose from a state object and a set of callbacks. PortPage wraps
 * the caller's actions: some handlers also submit an analytics event through the view model's
 * eventManager, and some open an external link through the hosting Activity. It then hands the
 * current state and the wrapped actions to PortContent. PortContent shows a loading placeholder
 * while loading, and otherwise a single LazyColumn of keyed sections separated by fixed-height
 * spacers. A preview renders the page with a sample port and no-op callbacks.
 */
package sc.luup.luup_android.ui.port.compose

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.ui.common.compose.NoOverScrollProvider
import sc.luup.luup_android.ui.port.PortViewModel
import sc.luup.luup_android.ui.port.compose.component.PortDevicesCountContent
import sc.luup.luup_android.ui.port.compose.component.PortHeaderContent
import sc.luup.luup_android.ui.port.compose.component.PortImageContent
import sc.luup.luup_android.ui.port.compose.component.JaltaRexInfoContent
import sc.luup.luup_android.ui.port.compose.component.PortInformationContent
import sc.luup.luup_android.ui.port.compose.component.PortLoadingContent
import sc.luup.luup_android.ui.port.compose.component.PortRemainingDetailViewOrEmptyView

/**
 * Stateless apart from scroll state: it reads only uiState and forwards the callbacks in actions
 * to child components, adding only the badge flag below, so event logging and link opening belong
 * to whoever builds actions.
 */
@Composable
internal fun PortContent(
    uiState: PortPageUiState,
    actions: JaltaRexBottomSheetActions,
) {
    // The interop connection passes nested scroll deltas from the Compose list to an enclosing
    // View-system nested scrolling parent, so a drag on the list can also drive that parent.
    val modifier = Modifier.nestedScroll(connection = rememberNestedScrollInteropConnection())
    Surface(
        modifier = modifier,
    ) {
        // Nothing below is composed while loading, so the list state exists only after content
        // first appears.
        if (uiState.isLoading) {
            PortLoadingContent()
        } else {
            // The state is remembered inside the else branch, so if isLoading goes true and then
            // false again, a fresh state is created and the list starts back at the top.
            val scrollState = rememberLazyListState()
            NoOverScrollProvider {
                // wrapContentHeight lets the column size to its items, so it does not claim the
                // parent's full height.
                LazyColumn(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .background(color = LuupTheme.colorToken.backgroundPrimary),
                    state = scrollState,
                ) {
                    // Every item key is a fixed string and must stay unique within this list,
                    // because LazyColumn rejects duplicate keys; stable keys also let each section
                    // keep its item state when the list recomposes.
                    item(key = "topContent") {
                        // This column and the detail sections below use 20dp of horizontal
                        // padding, but the image section does not.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 20f.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The vertical rhythm of the top block is 20dp above the header, 12dp
                            // before the information section and 16dp before the device counts.
                            Spacer(modifier = Modifier.height(20f.dp))
                            // Map, favourite and share taps reach the caller unchanged, because
                            // PortPage passes those actions straight through.
                            PortHeaderContent(
                                uiState = uiState,
                                onClickOpenMap = actions.onOpenMapClick,
                                onFavoriteButtonClick = actions.onFavoriteButtonClick,
                                onShareButtonClick = actions.onShareButtonClick,
                            )
                            Spacer(modifier = Modifier.height(12f.dp))
                            // Information link taps go through PortPage's wrapper, which ignores
                            // links with an empty string.
                            PortInformationContent(
                                uiState = uiState,
                                onInformationLinkClick = actions.onInformationLinkClick,
                            )
                            Spacer(modifier = Modifier.height(16f.dp))
                            // Kickboard and cycle badge taps both go to onDeviceBadgeIconClick with
                            // the badge's count. The flag tells them apart: true for the kickboard
                            // badge, false for the cycle badge.
                            PortDevicesCountContent(
                                uiState = uiState,
                                onClickSetAsDestinationPort = actions.onSetAsDestinationPortClick,
                                onKickboardBadgeIconClick = { port, deviceCount ->
                                    actions.onDeviceBadgeIconClick(
                                        port,
                                        JaltaRexBottomSheetActions.DeviceBadgeIconInfo(
                                            deviceCount,
                                            true
                                        )
                                    )
                                },
                                onCycleBadgeIconClick = { port, deviceCount ->
                                    actions.onDeviceBadgeIconClick(
                                        port,
                                        JaltaRexBottomSheetActions.DeviceBadgeIconInfo(
                                            deviceCount,
                                            false
                                        )
                                    )
                                },
                            )
                        }
                    }
                    // Gaps between sections are separate keyed items, so changing one gap does not
                    // touch the neighbouring sections.
                    item(
                        key = "topContentSpace",
                        content = {
                            Spacer(modifier = Modifier.height(30f.dp))
                        }
                    )
                    item(key = "imageContent") {
                        // This section gets no horizontal padding, so with full width the images
                        // span the whole list width, edge to edge, unlike the padded sections
                        // around it.
                        PortImageContent(
                            images = uiState.directionImages,
                            modifier = Modifier
                                .wrapContentHeight()
                                .fillMaxWidth(),
                            onClickImage = actions.onImageClick,
                            onSendSwipePortImageEvent = actions.onSendSwipePortImageEvent,
                        )
                    }
                    // The gap under the images depends on isForPortLessDevice: 12dp when it is
                    // true and 18dp when it is false.
                    item(
                        key = "imageContentSpace",
                        content = {
                            if (uiState.isForPortLessDevice) {
                                Spacer(modifier = Modifier.height(12f.dp))
                            } else {
                                Spacer(modifier = Modifier.height(18f.dp))
                            }
                        }
                    )
                    item(key = "detailContent") {
                        // Business hours taps are only logged by PortPage's wrapper and never
                        // reach the caller's handler, while problem report taps are logged and
                        // then also passed to the caller.
                        JaltaRexInfoContent(
                            uiState = uiState,
                            onAddressClick = actions.onAddressClick,
                            onBusinessHoursClick = actions.onBusinessHoursClick,
                            onProblemReportClick = actions.onProblemReportClick,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 20f.dp),
                        )
                    }
                    item(
                        key = "detailContentSpace",
                        content = {
                            Spacer(modifier = Modifier.height(30f.dp))
                        }
                    )
                    item(key = "remainingDetailViewOrEmptyView") {
                        // defaultMinSize comes before padding in the chain, so the 350dp minimum
                        // covers the padded box: with 20dp on each side, the content area stays at
                        // least 350dp tall, and only its width shrinks by 40dp.
                        PortRemainingDetailViewOrEmptyView(
                            modifier = Modifier
                                .fillMaxWidth()
                                .defaultMinSize(minHeight = 350f.dp)
                                .padding(horizontal = 20f.dp),
                            uiState = uiState,
                            onClickRide = actions.onRideClick,
                            onClickCouponLink = actions.onCouponLinkClick,
                        )
                    }
                    // A trailing 30dp spacer keeps space below the last section when the list is
                    // scrolled to the end.
                    item(
                        key = "remainingDetailContentSpace",
                        content = {
                            Spacer(modifier = Modifier.height(30f.dp))
                        }
                    )
                }
            }
        }
    }
}

/**
 * viewModel defaults to a Hilt-provided instance, and PortPage uses it only for its eventManager.
 * uiState is a lambda that is invoked during PortPage's own composition, so any snapshot state it
 * reads makes PortPage recompose.
 */
@Composable
fun PortPage(
    viewModel: PortViewModel = hiltViewModel(),
    uiState: () -> PortPageUiState,
    actions: JaltaRexBottomSheetActions,
) {
    val ctx = LocalContext.current
    // The safe cast yields null when the composition's context is not an Activity. In that case
    // the link handlers below still submit their events but skip startActivity.
    val activity = ctx as? Activity
    // A new actions object is built on every composition. Each handler either passes straight
    // through, only logs, logs and then delegates to the caller, or logs and opens a link.
    PortContent(
        uiState = uiState(),
        actions = JaltaRexBottomSheetActions(
            onOpenMapClick = actions.onOpenMapClick,
            onAddressClick = actions.onAddressClick,
            onInformationLinkClick = { labelItem ->
                if (labelItem.link.isNotEmpty()) {
                    // This is reached only for a non-empty link, so an empty link produces neither
                    // an event nor navigation.
                    viewModel.eventManager.submitTapJaltarexNoticeEvent(labelItem)
                    // ACTION_VIEW with the parsed URI leaves the choice of app to the system, for
                    // a web link typically a browser.
                    activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(labelItem.link)))
                }
            },
            onSetAsDestinationPortClick = actions.onSetAsDestinationPortClick,
            onImageClick = actions.onImageClick,
            onBusinessHoursClick = { port ->
                viewModel.eventManager.submitTapPortBusinessHoursEvent(port.portId)
            },
            onProblemReportClick = { port ->
                viewModel.eventManager.submitTapPortProblemReportEvent(port.portId)
                actions.onProblemReportClick(port)
            },
            onRideClick = actions.onRideClick,
            onCouponLinkClick = { port ->
                val url = "https://support.rideshare.example/hc/articles/4409600875415"
                viewModel.eventManager.submitTapPortIncentiveRideEvent(port.portId)
                activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            },
            onSendSwipePortImageEvent = actions.onSendSwipePortImageEvent,
            onFavoriteButtonClick = actions.onFavoriteButtonClick,
            onShareButtonClick = actions.onShareButtonClick,
            onDeviceBadgeIconClick = { port, badgeIconInfo ->
                viewModel.eventManager.submitTapPortBadgeIconEvent(port.portId, badgeIconInfo)
                actions.onDeviceBadgeIconClick(port, badgeIconInfo)
            }
        )
    )
}

/**
 * The Japanese locale makes the preview resolve Japanese resources, matching the sample port name.
 */
@Preview(locale = "ja")
@Composable
fun PortPagePreview() {
    LuupTheme {
        // The preview passes no viewModel, so the default hiltViewModel() is used. The state has
        // loading off and no direction images, and every callback does nothing.
        PortPage(
            uiState = {
                PortPageUiState(
                    isLoading = false,
                    port = Port(name = "シェアサイクルポート"),
                    directionImages = emptyList(),
                )
            },
            actions = JaltaRexBottomSheetActions(
                onOpenMapClick = { _ -> },
                onAddressClick = { _ -> },
                onInformationLinkClick = { },
                onSetAsDestinationPortClick = { _ -> },
                onImageClick = { _, _ -> },
                onBusinessHoursClick = { },
                onProblemReportClick = { _ -> },
                onRideClick = { _ -> },
                onCouponLinkClick = { _ -> },
                onSendSwipePortImageEvent = { },
                onFavoriteButtonClick = {},
                onShareButtonClick = {},
                onDeviceBadgeIconClick = { _, _ -> },
            )
        )
    }
}

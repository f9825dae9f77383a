/*
 * Renders the bottom sheet body that matches the current screen state and fades the whole sheet
 * with a layer alpha. A single when over uiStateFlow.value picks one branch, and each branch
 * passes a small subset of the many parameters on to one composable, so most parameters are used
 * by just one state. The alpha comes from stateHolder and the branch choice comes from
 * uiStateFlow; the two are read separately, in the layer block and in composition.
 */
package app.map

import P0.V0_2
import P0.X_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import app.account.AccountSource
import app.actionsheet.ActionsSheet
import app.appearance.flow.ServiceHolder
import app.api.ImageSource
import app.bottomsheet.ConciergeStyle
import app.bottomsheet.ContentScreenState
import app.bottomsheet.LoadingScreenState
import app.bottomsheet.NavigationDetailScreenState
import app.bottomsheet.NavigationScreenState
import app.bottomsheet.PageScreenState
import app.bottomsheet.ActionsScreenState
import app.bottomsheet.TrackScreenState
import app.bottomsheet.ErrorScreenState
import app.bottomsheet.EmptyScreenState
import app.bottomsheet.FooterScreenState
import app.bottomsheet.IdleScreenState
import app.bottomsheet.ScreenState
import app.bottomsheet.SheetOffset
import app.bottomsheet.CityDetailScreenState
import app.errorcontent.ErrorContentHolder
import app.filterpanel.DeviceFilterPanel
import app.navigation.DetailScreen
import app.account.ui.NavigationDetailSheet
import app.navigation.NavigationGraph
import app.jaltarex.JaltaRexState
import app.sheetcontainer.ContentBox
import app.sheets.ActionsBar
import app.sheets.IdleBottomSheet
import app.ui.devicefilter.DeviceFilterBottomSheetActions
import app.ui.search.EmptyBottomSheet
import app.ui.search.EmptyState
import app.ui.nearby.PortStateHolder
import app.ui.nearby.NearByPortBottomSheetActions
import app.ble.devicefound.DeviceFoundBottomSheetActions
import app.ble.devicefound.EndTripBottomSheet
import app.ixvirix.EndIxviRixBottomSheetActions
import app.reservation.ReservationBottomSheetActions
import app.reservation.ReservationSupportBottomSheetActions
import app.port.JaltaRexBottomSheetActions
import app.coupon.FormState
import app.nfc.RideUiState
import app.citydetail.CityDetailBottomSheetActions
import app.ekyc.flow.Worker
import app.ride.ChipController
import app.verification.VerificationStep
import auth.phone.GetNearByPortsUseCase

/**
 * Content of the bottom sheet scaffold.
 *
 * Shows the screen that matches the current [ScreenState]; nothing is shown for other states.
 */
@Composable
private fun SheetScaffoldContent(
    stateHolder: V0_2,
    contentProvider: Worker,
    contentConfig: DeviceFilterBottomSheetActions,
    listener: GetNearByPortsUseCase,
    actions: EndIxviRixBottomSheetActions,
    errorContent: ErrorContentHolder,
    navigationState: ImageSource,
    navigationHandler: ReservationBottomSheetActions,
    detailsState: VerificationStep,
    pageState: ReservationSupportBottomSheetActions,
    loadingState: ServiceHolder,
    emptyState: EmptyState,
    toolbarState: FormState,
    footerState: DeviceFoundBottomSheetActions,
    uiStateFlow: X_2<ScreenState?>,
    onDismiss: () -> Unit,
    sheetContent: JaltaRexBottomSheetActions,
    accountSource: AccountSource,
    sessionInfo: JaltaRexState,
    mediaRepository: RideUiState,
    queueState: PortStateHolder,
    trackState: NearByPortBottomSheetActions,
    searchState: ChipController,
    filterState: CityDetailBottomSheetActions,
    retryAction: SheetOffset
) {
    // The layer block is remembered with stateHolder as its key, so the same lambda is reused
    // across recompositions until a different holder is passed. Its value is read only when the
    // layer block runs and is then assigned to alpha.
    Box(
        modifier = Modifier
            .graphicsLayer(
                remember<GraphicsLayerScope.() -> Unit>(stateHolder) {
                    { alpha = stateHolder.value }
                }
            )
    ) {
        // The first branch whose type check matches wins, so order matters only if one of these
        // state types is a subtype of another.
        when (uiStateFlow.value) {
            is ContentScreenState -> {
                // The filter type is taken from contentProvider's filterTypeState at the moment of
                // composition, and contentConfig supplies the panel's actions.
                DeviceFilterPanel(
                    type = contentProvider.filterTypeState.value,
                    panel = contentConfig
                )
            }

            is LoadingScreenState -> {
                // Loading, Track, CityDetail and ConciergeStyle states are wrapped in ContentBox,
                // while the other branches render their sheet directly.
                ContentBox {
                    // Of all the parameters, only the dismiss callback, sheetContent,
                    // accountSource and sessionInfo reach the loading content.
                    LoadingContent(
                        onDismiss = onDismiss,
                        sheetContent = sheetContent,
                        source = accountSource,
                        sessionInfo = sessionInfo
                    )
                }
            }

            is ActionsScreenState -> {
                // The first argument is passed as null, as it is in most of the direct sheet calls
                // below.
                ActionsSheet(null, listener, actions)
            }

            is TrackScreenState -> {
                ContentBox {
                    TrackSheet(
                        renderable = mediaRepository,
                        screen = queueState,
                        presenter = trackState
                    )
                }
            }

            is ErrorScreenState -> {
                ActionsBar(null, errorContent)
            }

            is NavigationScreenState -> {
                // The NavigationScreenState and NavigationDetailScreenState branches both receive
                // the same navigationState and navigationHandler. They differ only in which
                // composable renders them.
                NavigationGraph(null, navigationState, navigationHandler, null)
            }

            is NavigationDetailScreenState -> {
                NavigationDetailSheet(null, navigationState, navigationHandler, null)
            }

            is PageScreenState -> {
                // DetailScreen receives detailsState and pageState, and the arguments on either
                // side of them are null.
                DetailScreen(null, detailsState, pageState, null)
            }

            is EmptyScreenState -> {
                // EmptySheet is given loadingState and emptyState together, not emptyState alone.
                EmptyBottomSheet.EmptySheet(null, loadingState, emptyState, null)
            }

            is FooterScreenState -> {
                // The footer state opens the end-trip sheet, using toolbarState as its summary
                // state and footerState as its metrics.
                EndTripBottomSheet.EndTripSheet(
                    rideSummarySheetState = toolbarState,
                    metrics = footerState
                )
            }

            is CityDetailScreenState -> {
                ContentBox {
                    CityDetailContent(
                        itemSeekBar = searchState,
                        navigator = filterState
                    )
                }
            }

            is ConciergeStyle -> {
                ContentBox {
                    // retryAction, a SheetOffset, is the only input this branch receives.
                    InfoContent(retryAction)
                }
            }

            is IdleScreenState -> {
                // The idle state needs no parameters from this function.
                IdleBottomSheet.IdleSheet(null)
            }

            // A null state still gets a branch of its own, so the when covers the absence of any
            // state.
            null -> {
                // fillMaxSize makes the empty Box take all the space the parent allows, so the
                // sheet area keeps its size even when no state exists.
                Box(modifier = Modifier.fillMaxSize()) {
                    // Empty placeholder when there is no state
                }
            }
        }
    }
}

/*
 * Builds the whole map screen as one composable lambda: a full-screen Box whose first child is the
 * map layer, with optional overlays stacked above it. Box draws later children on top, so the
 * stacking order is route banner, navigation detail sheet, navigation summary sheet, force-lock
 * alert, then the QR scan screen. A missing error payload falls back to a holder built from the
 * default error constants. The flags held in MutableState are read inside the lambda, so flipping
 * them recomposes the screen. The nullable route and force-lock request are captured when
 * mapContent is called, so changing them needs a new lambda.
 */
package app.map

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ride.VerificationStep

/**
 * マップ画面全体のコンテンツ。
 * 地図レイヤーの上に、ルートのバナー・ナビゲーションのシート・強制ロックのダイアログ・QR 読み取り画面を重ねる。
 */
internal fun mapContent(
    errorContent: ContentHolder<ErrorContentHolder>?,
    forceLockDeviceUseCase: ForceLockDeviceUseCase,
    floatingButtonActions: MapFloatingButtonActions,
    ridingInfoActions: RidingInfoActions,
    reservationActions: ReservationBottomSheetActions,
    rideStatus: RideStatusState,
    rideStatusActions: RideStatusActions,
    reservationSupportActions: ReservationSupportBottomSheetActions,
    deviceFoundActions: DeviceFoundBottomSheetActions,
    mapPermissionActions: MapPermissionActions,
    onBack: () -> Unit,
    portFilterActions: PortFilterActions,
    deviceFilterActions: DeviceFilterBottomSheetActions,
    jaltaRexActions: JaltaRexBottomSheetActions,
    nearByPortActions: NearByPortBottomSheetActions,
    cityDetailActions: CityDetailBottomSheetActions,
    returnInfoActions: RidingInfoActions,
    bottomSheetActions: BottomSheetStateHolderActions,
    chipController: ChipController,
    mapState: MapState,
    navigation: NavigationSheetState,
    snackbarController: SnackbarController,
    rideUiState: RideUiState,
    emptyState: EmptyState,
    nearByPortsState: NearByPortsState,
    verificationStep: VerificationStep,
    multiTaskHandler: MultiTaskHandler,
    map2Action: Map2Action,
    formState: FormState,
    mapScreenActions: MapScreenActions,
    route: Route?,
    forceLockRequest: ForceLockRequest?,
    qrScanState: QrScanState,
    bottomBar: @Composable () -> Unit,
    routeActions: RidingInfoActions,
    isLoading: MutableState<Boolean>,
    showSheet: MutableState<Boolean>,
): @Composable () -> Unit = {
    Box(modifier = Modifier.fillMaxSize()) {
        // 取得済みでなければ既定のエラー表示内容を使う
        val errorContentHolder = errorContent?.data
            ?: ErrorContentHolder(
                status     = DefaultErrorStatus,
                iconRes    = DefaultErrorIconRes,
                iconTint   = DefaultErrorIconTint,
                title      = DefaultErrorTitle,
                message    = DefaultErrorMessage,
                buttonText = DefaultErrorButtonText,
            )
        // All arguments are passed by position, so this list must keep the same order as
        // MapLayer's parameters. As the first child it sits beneath every overlay below.
        MapLayer(
            forceLockDeviceUseCase,
            floatingButtonActions,
            ridingInfoActions,
            reservationActions,
            rideStatus,
            errorContentHolder,
            rideStatusActions,
            reservationSupportActions,
            deviceFoundActions,
            mapPermissionActions,
            onBack,
            portFilterActions,
            deviceFilterActions,
            jaltaRexActions,
            nearByPortActions,
            cityDetailActions,
            returnInfoActions,
            bottomSheetActions,
            chipController,
            mapState,
            navigation,
            snackbarController,
            rideUiState,
            emptyState,
            nearByPortsState,
            verificationStep,
            multiTaskHandler,
            map2Action,
            formState,
            mapScreenActions,
        ) {
            // The bottom bar goes into MapLayer's trailing slot, so MapLayer decides where it is
            // placed.
            bottomBar()
        }
        // The banner shows only while a route was passed in.
        if (route != null) {
            // Reading isLoading.value here ties the banner's loading indicator to that state.
            RouteBanner(
                modifier  = Modifier
                    .align(Alignment.TopCenter)
                    .padding(horizontal = 16.dp),
                isLoading = isLoading.value,
                route     = route,
                actions   = routeActions,
            )
        }
        // Both navigation sheets align to BottomCenter; if both flags are true they overlap and
        // the summary, drawn later, covers the detail.
        if (mapState.isNavigationDetailVisible.value) {
            // Closing is delegated to the navigation sheet state, which is expected to clear the
            // visibility flag checked above.
            NavigationDetailSheet(
                Modifier.align(Alignment.BottomCenter),
                mapState,
                { navigation.closeDetail() },
                navigation.detail,
            )
        }
        if (mapState.isNavigationSummaryVisible.value) {
            // Dismissal goes through navigation.closeSummary rather than writing the flag
            // directly.
            NavigationSummarySheet(
                modifier  = Modifier.align(Alignment.BottomCenter),
                onDismiss = { navigation.closeSummary() },
                state     = navigation.summary,
            )
        }
        // A non-null request shows the alert with its reason and the action to run.
        if (forceLockRequest != null) {
            ForceLockAlert(forceLockRequest.reason, forceLockRequest.action)
        }
        // As the last child, the QR scan screen covers everything else while showSheet is true.
        if (showSheet.value) {
            QrScanScreen(qrScanState)
        }
    }
}

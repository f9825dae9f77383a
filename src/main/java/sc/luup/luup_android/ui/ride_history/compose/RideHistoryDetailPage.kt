/*
 * Renders the ride history detail screen from a RideHistoryDetailUiState. RideHistoryDetailPage
 * sets the status bar to match the screen background, then hands off to
 * RidingHistoryDetailContent. That function lays out a top bar, a thin divider and a box that
 * holds the scrolling detail sections, with a loading indicator drawn over them while
 * uiState.isLoading is true. RideHistoryDetailMainContent turns the nullable ride and port fields
 * into display strings and passes them to section components in a fixed top-to-bottom order.
 * Missing data falls back to empty strings, "0.0km" or "-". Two previews feed in a sample state,
 * one showing main content and one showing loading.
 */
package sc.luup.luup_android.ui.ride_history.compose

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.Timestamp
import java.util.Date
import kotlin.math.roundToInt
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.component.indicator.LuupIndicator
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.Ride
import sc.luup.luup_android.core.entity.calcTotalDistance
import sc.luup.luup_android.extension.format
import sc.luup.luup_android.extension.getVehicleResource
import sc.luup.luup_android.extension.toCommaFormat
import sc.luup.luup_android.ui.ride_history.compose.component.RideHistoryDetailDate
import sc.luup.luup_android.ui.ride_history.compose.component.RideHistoryDetailDevice
import sc.luup.luup_android.ui.ride_history.compose.component.RideHistoryDetailDistance
import sc.luup.luup_android.ui.ride_history.compose.component.RideHistoryDetailFareTimeCarbon
import sc.luup.luup_android.ui.ride_history.compose.component.RideHistoryDetailMap
import sc.luup.luup_android.ui.ride_history.compose.component.RideHistoryDetailPorts
import sc.luup.luup_android.ui.ride_history.compose.component.RideHistoryDetailPrice
import sc.luup.luup_android.ui.ride_history.compose.component.RideHistoryDetailReceiptButton
import sc.luup.luup_android.ui.ride_history.compose.component.RideHistoryTopBar
import sc.luup.luup_android.util.DistanceUtil

/**
 * Shared by the real page and the previews; only the previews can set isInPreview, because
 * RideHistoryDetailPage never passes it and it stays false.
 */
@Composable
fun RidingHistoryDetailContent(
    isInPreview: Boolean = false,
    uiState: RideHistoryDetailUiState,
    getPreviousLocation: () -> LatLng,
    onNavigationIconClick: () -> Unit,
    openReceiptPage: () -> Unit,
    scaffoldState: ScaffoldState = rememberScaffoldState()
) {
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            RideHistoryTopBar(onNavigationIconClick)
        },
        backgroundColor = LuupTheme.colorToken.backgroundPrimary,
    ) { padding ->
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp),
            color = LuupTheme.colorToken.outlinePrimary,
        )
        // The Box applies the scaffold's inner padding and lets the loading indicator stack on top
        // of the main content instead of replacing it.
        Box(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize(),
        ) {
            RideHistoryDetailMainContent(
                isInPreview = isInPreview,
                uiState = uiState,
                getPreviousLocation = getPreviousLocation,
                openReceiptPage = openReceiptPage,
            )

            // The indicator is declared after the main content, so it draws above it while the
            // sections underneath stay composed.
            if (uiState.isLoading) LuupIndicator()
        }
    }
}

@Composable
fun RideHistoryDetailPage(
    uiState: RideHistoryDetailUiState,
    getPreviousLocation: () -> LatLng,
    onNavigationIconClick: () -> Unit,
    openReceiptPage: () -> Unit,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
) {
    // The theme color and the dark-theme flag are read during composition, because the SideEffect
    // block below runs outside composition and cannot call composable getters itself.
    val systemUiController = rememberSystemUiController()
    val backgroundPrimary = LuupTheme.colorToken.backgroundPrimary
    val isInDarkTheme = isSystemInDarkTheme()
    // SideEffect runs after every successful recomposition, so a theme change re-applies the
    // status bar color. Dark icons are used only in light theme, so the icons contrast with the
    // background.
    SideEffect {
        systemUiController.setStatusBarColor(
            color = backgroundPrimary,
            darkIcons = !isInDarkTheme,
        )
    }

    // isInPreview is left at its default of false here, so the map section gets live behavior.
    RidingHistoryDetailContent(
        uiState = uiState,
        getPreviousLocation = getPreviousLocation,
        onNavigationIconClick = onNavigationIconClick,
        openReceiptPage = openReceiptPage,
        scaffoldState = scaffoldState,
    )
}

@Composable
fun RideHistoryDetailMainContent(
    modifier: Modifier = Modifier,
    isInPreview: Boolean = false,
    uiState: RideHistoryDetailUiState,
    getPreviousLocation: () -> LatLng,
    openReceiptPage: () -> Unit,
) {
    // The top padding is applied before verticalScroll, so the 16dp gap sits outside the scrolled
    // content.
    Column(
        modifier = modifier
            .padding(
                top = 16.dp
            )
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // 日付ラベル
        RideHistoryDetailDate(
            startDateTime = uiState.ride?.startedAt?.toDate()?.format("yyyy/MM/dd HH:mm~") ?: "",
        )

        // 移動距離ラベル
        RideHistoryDetailDistance(
            distance = uiState.ride?.routePoints?.calcTotalDistance()?.let {
                // The route distance in meters is computed here and again for the carbon label
                // below. When the ride or its routePoints is null, the label falls back to
                // "0.0km".
                DistanceUtil.convertMeterToKilometerText(meter = it)
            } ?: "0.0km",
        )

        // 支払い金額ラベル、時間ラベル、二酸化炭素排出削減ラベル
        RideHistoryDetailFareTimeCarbon(
            paymentAmount = "￥" + uiState.ride?.paymentAmount?.toLong()?.toCommaFormat().orEmpty(),
            startDate = uiState.ride?.startedAt?.toDate(),
            endDate = uiState.ride?.finishedAt?.toDate(),
            carbonAmount = uiState.ride?.routePoints?.calcTotalDistance()?.let {
                // The kilometer distance is multiplied by 132 and rounded, then shown with a
                // grouping separator and a "g" suffix. For example, 2500 m gives 2.5 × 132 = 330,
                // shown as "330g", and 10000 m gives 1320, shown as "1,320g" in a locale that
                // groups with commas. A zero distance shows "-", as does a missing ride or route.
                if (it == 0f) "-" else
                    String.format("%,d", (it / 1000 * 132).roundToInt()) + "g"
            } ?: "-",
        )

        // 乗り物ゾーン
        RideHistoryDetailDevice(
            deviceImage = uiState.ride?.deviceType?.getVehicleResource()
                ?.run { painterResource(id = this) },
            serialNumber = uiState.ride?.deviceSerialNumber ?: "",
        )

        // レシートボタン
        RideHistoryDetailReceiptButton(
            paymentAmount = uiState.ride?.paymentAmount ?: 0,
            openReceiptPage = openReceiptPage,
        )

        // 走行記録のマップ
        RideHistoryDetailMap(
            isInPreview = isInPreview,
            getPreviousLocation = getPreviousLocation,
            routePoints = uiState.ride?.routePoints?.takeIf {
                // takeIf turns an empty route list into null, so the map sees the same value for
                // an empty route as for a missing one.
                it.isNotEmpty()
            },
        )

        // 料金
        RideHistoryDetailPrice(
            totalAmount = stringResource(
                id = R.string.riding_history_currency_unit,
                uiState.ride?.paymentAmount?.toLong()?.toCommaFormat().orEmpty()
            ),
            rideFareAmount = stringResource(
                id = R.string.riding_history_currency_unit,
                uiState.ride?.rideFareAmount?.toLong()?.toCommaFormat().orEmpty()
            ),
            discountAmount = stringResource(
                id = R.string.riding_history_currency_unit,
                uiState.ride?.discountAmount?.toLong()?.toCommaFormat().orEmpty()
            ),
        )

        // 開始ポートと終了ポート
        RideHistoryDetailPorts(
            startDateTime = uiState.ride?.startedAt?.toDate()?.format("yyyy/MM/dd HH:mm") ?: "",
            startPortName = uiState.startPort?.name ?: "",
            endDateTime = uiState.ride?.finishedAt?.toDate()?.format("yyyy/MM/dd HH:mm") ?: "",
            endPortName = uiState.endPort?.name ?: "",
        )

        // Trailing space at the end of the scroll, so the port section can scroll clear of the
        // screen's bottom edge.
        Spacer(modifier = Modifier.height(60.dp))
    }
}

/**
 * Renders with the Japanese locale, which affects the string resources used, such as the currency
 * unit.
 */
@Preview(locale = "ja")
@Composable
fun RideHistoryDetailContentPreview() {
    // LuupTheme has to wrap the content, because the layout reads LuupTheme.colorToken for its
    // colors.
    LuupTheme {
        RidingHistoryDetailContent(
            uiState = createAUiState(),
            getPreviousLocation = { LatLng(35.6813, 139.7671) },
            onNavigationIconClick = {},
            openReceiptPage = {},
            scaffoldState = rememberScaffoldState(),
        )
    }
}

@Preview(locale = "ja")
@Composable
fun RideHistoryDetailContentIndicatorPreview() {
    // Uses the same sample ride, switched to the LOADING content state, to show how the indicator
    // overlay looks.
    LuupTheme {
        RidingHistoryDetailContent(
            uiState = createAUiState().apply { contentState = RideHistoryDetailUiState.ContentState.LOADING },
            getPreviousLocation = { LatLng(35.6813, 139.7671) },
            onNavigationIconClick = {},
            openReceiptPage = {},
            scaffoldState = rememberScaffoldState(),
        )
    }
}

/**
 * The previews' sample state: one finished ride with its fare, shown as main content.
 */
private fun createAUiState(): MutableRideHistoryDetailUiState = MutableRideHistoryDetailUiState().apply {
    historyId = "sample"
    // MAIN_CONTENT makes the first preview show the filled detail sections.
    contentState = RideHistoryDetailUiState.ContentState.MAIN_CONTENT
    // finishedAt is 600,000 ms after startedAt, which gives a ten-minute ride. The payment equals
    // the ride fare at 330 with no discount, so the price section shows matching total and fare
    // amounts.
    ride = Ride(
        documentId = "sample",
        deviceId = "device",
        paymentAmount = 330,
        rideFareAmount = 330,
        discountAmount = 0,
        startedAt = Timestamp(Date(1_700_000_000_000)),
        finishedAt = Timestamp(Date(1_700_000_600_000)),
    )
}

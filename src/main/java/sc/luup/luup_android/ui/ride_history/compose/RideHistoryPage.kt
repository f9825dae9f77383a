/*
 * Builds the ride history screen in Jetpack Compose from a RideHistoryUiState and a set of
 * callbacks, and keeps no state of its own. RideHistoryPage sets the status bar colour and hands
 * everything to RideHistoryContent, which puts a Scaffold with a top bar around
 * RideHistoryMainContent. The main content picks between a loading indicator, an empty view and a
 * LazyColumn of month headers, each followed by its ride rows, and overlays dialogs chosen by
 * boolean flags on the state. User actions leave this code only through the lambdas, so whether a
 * dialog stays visible depends on the flags in the next state the caller passes in. The preview
 * functions build sample rides and states so the layouts can be rendered in the IDE.
 */
package sc.luup.luup_android.ui.ride_history.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.google.firebase.Timestamp
import com.google.firebase.firestore.GeoPoint
import java.util.Calendar
import java.util.Date
import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.R as designSystemR
import sc.luup.luup_android.core.designsystem.compose.component.dialog.LuupDialog
import sc.luup.luup_android.core.designsystem.compose.component.dialog.LuupDialogButtonsLayout
import sc.luup.luup_android.core.designsystem.compose.component.indicator.LuupIndicator
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.core.entity.MonthlyRides
import sc.luup.luup_android.core.entity.Ride
import sc.luup.luup_android.core.entity.RoutePoint
import sc.luup.luup_android.core.entity.calcTotalDistance
import sc.luup.luup_android.core.util.DateUtil
import sc.luup.luup_android.extension.format
import sc.luup.luup_android.extension.getVehicleResource
import sc.luup.luup_android.extension.toCommaFormat
import sc.luup.luup_android.ui.common.compose.topbar.LuupTopBarLayout
import sc.luup.luup_android.util.DistanceUtil

/**
 * 貸出履歴ページのUIを表すComposable関数
 *
 * @param uiState 読み込み中フラグと貸出リスト
 * @param onNavigationIconClick ナビゲーションバーを閉じる
 * @param onRideItemClick 貸出アイテムをクリックした時の処理
 * @param onReChargeConfirmDialogClick 再課金確認ダイアログでOKが押された時の処理
 * @param onReChargeConfirmDialogDismissRequest 再課金確認ダイアログを閉じる
 * @param onReChargeSuccessDialogDismissRequest 再課金結果ダイアログを閉じる
 * @param onErrorDialogDismissRequest エラーダイアログを閉じる
 *
 */
@Composable
fun RideHistoryPage(
    uiState: RideHistoryUiState,
    onNavigationIconClick: () -> Unit,
    onRideItemClick: (Ride) -> Unit,
    onReChargeConfirmDialogClick: (String) -> Unit,
    onReChargeConfirmDialogDismissRequest: () -> Unit,
    onReChargeSuccessDialogDismissRequest: () -> Unit,
    onUpdatePaymentCompletedRequest: () -> Unit,
    onErrorDialogDismissRequest: () -> Unit,
) {
    // The colour and the dark-theme flag are read here, during composition, because
    // isSystemInDarkTheme is composable and cannot be called inside the non-composable SideEffect
    // block below.
    val backgroundPrimaryColor = LuupTheme.colorToken.backgroundPrimary
    val systemUiController = rememberSystemUiController()
    // Dark status-bar icons are used on a light system theme and light icons on a dark one, so the
    // icons contrast with the primary background colour.
    val useDarkIcons = !isSystemInDarkTheme()

    // SideEffect runs after every successful recomposition, so the status bar colour and icon
    // style are applied again whenever this page recomposes, for example after the system theme
    // changes.
    SideEffect {
        systemUiController.setStatusBarColor(
            color = backgroundPrimaryColor,
            darkIcons = useDarkIcons
        )
    }
    // Every callback is passed through unchanged; only onNavigationIconClick is renamed to
    // onTopBarIconClick.
    RideHistoryContent(
        uiState = uiState,
        onTopBarIconClick = onNavigationIconClick,
        onRideItemClick = onRideItemClick,
        onReChargeConfirmDialogClick = onReChargeConfirmDialogClick,
        onReChargeConfirmDialogDismissRequest = onReChargeConfirmDialogDismissRequest,
        onReChargeSuccessDialogDismissRequest = onReChargeSuccessDialogDismissRequest,
        onUpdatePaymentCompletedRequest = onUpdatePaymentCompletedRequest,
        onErrorDialogDismissRequest = onErrorDialogDismissRequest,
    )
}

/**
 * 貸出履歴ページのトップバーとメインコンテンツを配置するComposable関数
 *
 * @param uiState 貸出一覧
 * @param onTopBarIconClick トップバーのアイコンをクリックした時の処理
 * @param onRideItemClick 貸出アイテムをクリックした時の処理
 * @param onReChargeConfirmDialogClick 再課金確認ダイアログでOKが押された時の処理
 * @param onReChargeConfirmDialogDismissRequest 再課金確認ダイアログを閉じる
 * @param onReChargeSuccessDialogDismissRequest 再課金結果ダイアログを閉じる
 * @param onErrorDialogDismissRequest エラーダイアログを閉じる
 */
@Composable
private fun RideHistoryContent(
    uiState: RideHistoryUiState,
    onTopBarIconClick: () -> Unit,
    onRideItemClick: (Ride) -> Unit,
    onReChargeConfirmDialogClick: (String) -> Unit,
    onReChargeConfirmDialogDismissRequest: () -> Unit,
    onReChargeSuccessDialogDismissRequest: () -> Unit,
    onUpdatePaymentCompletedRequest: () -> Unit,
    onErrorDialogDismissRequest: () -> Unit
) {
    // The navigation icon and the action icon of the top bar both call the same handler, so either
    // icon has the same effect. The Scaffold's inner padding is applied to the Box so the content
    // starts below the top bar.
    Scaffold(
        topBar = {
            LuupTopBarLayout(
                launchedFrom = uiState.launchedFrom,
                titleResId = R.string.riding_history_title,
                onNavigationIconClick = onTopBarIconClick,
                onActionIconClick = onTopBarIconClick
            )
        },
    ) { padding ->
        Box(
            modifier = Modifier
                .padding(padding)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // This secondary-background modifier is not only used for the list itself;
            // RideHistoryMainContent also passes it to every RideItem, where the item's own
            // container colour is drawn over it.
            RideHistoryMainContent(
                modifier = Modifier.background(color = LuupTheme.colorToken.backgroundSecondary),
                uiState = uiState,
                onRideItemClick = onRideItemClick,
                onReChargeConfirmDialogClick = onReChargeConfirmDialogClick,
                onReChargeConfirmDialogDismissRequest = onReChargeConfirmDialogDismissRequest,
                onReChargeSuccessDialogDismissRequest = onReChargeSuccessDialogDismissRequest,
                onUpdatePaymentCompletedRequest = onUpdatePaymentCompletedRequest,
                onErrorDialogDismissRequest = onErrorDialogDismissRequest,
            )
        }
    }
}

/**
 * 貸出履歴ページのCompose関数
 */
@Preview(locale = "ja", showBackground = true)
@Composable
fun RideHistoryContentPreview() {
    // ユーザーの貸出履歴
    val yearMonthRides =
        listOf<Pair<String, List<Ride>>>( // 年月と各年月の貸し出し履歴リスト
        "2023/09" to List(5) { // 9月の貸し出し履歴
            // Each sample ride gets a random start day in September 2023. Calendar.set(year,
            // month, day) keeps the current time of day, and finishedAt is now, so the elapsed
            // time shown spans from that day to the moment of rendering and changes on every
            // render. All five rides share one documentId.
            Ride(
                documentId = "12345",
                startedAt = Timestamp(Calendar.getInstance().apply {
                    set(
                        2023,
                        Calendar.SEPTEMBER,
                        (1..30).random()
                    )
                }.time),
                finishedAt = Timestamp(Date()),
                deviceSerialNumber = "SN\$9999",
                deviceType = Device.DeviceType.Ast,
                paymentAmount = (100..1000).random(),
                routePoints = listOf(
                    RoutePoint(Timestamp(Date()), GeoPoint(35.6895, 139.6917)),
                    RoutePoint(Timestamp(Date()), GeoPoint(35.6896, 139.6918))
                ),
            )
        },
        "2023/08" to List(5) { // 8月の貸し出し履歴
            // The August samples mirror the September ones, with a random start day from 1 to 31
            // and the same two route points, so the distance is identical in every row.
            Ride(
                documentId = "12345",
                startedAt = Timestamp(Calendar.getInstance().apply {
                    set(
                        2023,
                        Calendar.AUGUST,
                        (1..31).random()
                    )
                }.time),
                finishedAt = Timestamp(Date()),
                deviceSerialNumber = "SN9999",
                deviceType = Device.DeviceType.Ast,
                paymentAmount = (100..1000).random(),
                routePoints = listOf(
                    RoutePoint(Timestamp(Date()), GeoPoint(35.6895, 139.6917)),
                    RoutePoint(Timestamp(Date()), GeoPoint(35.6896, 139.6918))
                ),
            )
        }
    )

    // Each (yearMonth, rides) pair becomes one MonthlyRides, and list order is display order: the
    // "2023/09" header and its five rides come first, then "2023/08" and its five.
    val monthlyRides = yearMonthRides.map { (yearMonth, rides) ->
        MonthlyRides(
            yearMonth = yearMonth,
            rides = rides
        )
    }

    // The arguments are positional, so their meaning depends on RideHistoryUiState's parameter
    // order; reordering those parameters would silently move these values into other fields. Here
    // loading is false and every boolean flag is false, so the preview shows only the list.
    val dummyUiState = RideHistoryUiState(
        monthlyRides,
        false,
        RideHistoryUiState.ReChargeRide.Unknown,
        false,
        null,
        false,
        false,
        false,
        null,
    )


    // LuupTheme wraps the preview because the content reads LuupTheme colour tokens and
    // typography.
    LuupTheme {
        RideHistoryContent(
            uiState = dummyUiState,
            onTopBarIconClick = { },
            onRideItemClick = { _: Ride -> },
            onReChargeConfirmDialogClick = { _: String -> },
            onReChargeConfirmDialogDismissRequest = { },
            onReChargeSuccessDialogDismissRequest = { },
            onUpdatePaymentCompletedRequest = { },
            onErrorDialogDismissRequest = { },
        )
    }
}


/**
 * 各貸出情報のメインコンテンツを配置するcompose
 *
 * @param uiState 貸出一覧
 * @param onRideItemClick 貸出アイテムをクリックした時の処理
 * @param onReChargeConfirmDialogClick 再課金ダイアログでOKを押したときの処理
 * @param onReChargeConfirmDialogDismissRequest 再課金ダイアログを閉じる
 * @param onReChargeSuccessDialogDismissRequest 再課金成功ダイアログを閉じる
 * @param onErrorDialogDismissRequest エラーダイアログを閉じる
 */
@Composable
private fun RideHistoryMainContent(
    modifier: Modifier = Modifier,
    uiState: RideHistoryUiState,
    onRideItemClick: (Ride) -> Unit,
    onReChargeConfirmDialogClick: (String) -> Unit,
    onReChargeConfirmDialogDismissRequest: () -> Unit,
    onReChargeSuccessDialogDismissRequest: () -> Unit,
    onUpdatePaymentCompletedRequest: () -> Unit,
    onErrorDialogDismissRequest: () -> Unit
) {
    // The state is read into locals once; every branch below works only from these values and the
    // callbacks.
    val monthlyRides = uiState.monthlyRides
    val isLoading = uiState.isLoading
    val shouldShowErrorDialog = uiState.shouldShowErrorDialog
    val shouldShowReChargeConfirmDialog = uiState.shouldShowReChargeConfirmDialog
    val shouldShowReChargeSuccessDialog = uiState.shouldShowReChargeSuccessDialog
    val shouldUpdatePaymentCompletedDialog = uiState.shouldUpdatePaymentCompletedDialog

    // ローディング画面
    if (isLoading) {
        // Loading does not replace the content. The indicator, the dialogs and the list or empty
        // view are all emitted as siblings inside the caller's Box, so a list that already holds
        // rides is still built while loading.
        LuupIndicator()
    }

    // エラーダイアログ表示
    if (shouldShowErrorDialog) {
        // The error dialog is emitted before the empty/list choice, so it can appear over either
        // the empty view or the list.
        ErrorDialog(
            onErrorDialogDismissRequest,
            uiState
        )
    }

    // 貸出が無いときの画面
    if (monthlyRides.isEmpty() && !isLoading) EmptyView()
    else {
        // The empty view is shown only when there are no rides and loading has finished. With no
        // rides while loading, this branch still runs and builds an empty LazyColumn, so no empty
        // message shows under the indicator. The re-charge and payment dialogs sit inside this
        // branch, so none of them can appear while the empty view is displayed.
        LazyColumn(
            modifier = modifier
                .fillMaxSize()
                .padding(top = 4.dp),
        ) {
            // Each month emits one header item and then one item per ride, looked up by index. No
            // keys are given, so items are identified by position. For example, two months with
            // five rides each give twelve items: header, five rides, header, five rides.
            monthlyRides.forEach { rides ->
                // 年月ヘッダー
                item { RideItemHeader(monthlyRides = rides) }
                // 年月ごとの貸し出しアイテム
                items(rides.rides.size) { rideIndex ->
                    RideItem(
                        modifier = modifier,
                        ride = rides.rides[rideIndex],
                        onRideItemClick = onRideItemClick,
                    )
                }
            }
        }

        // 再課金ダイアログ表示
        if (shouldShowReChargeConfirmDialog) {
            // A null rideDocumentIdForReCharge becomes an empty string. The onConfirm lambda
            // ignores the id the dialog hands it and reads the same state value again, so the
            // callback receives the same id the dialog was given.
            ReChargeConfirmDialog(
                rideDocumentId = uiState.rideDocumentIdForReCharge ?: "",
                onConfirm = { onReChargeConfirmDialogClick(uiState.rideDocumentIdForReCharge ?: "") },
                onDismissRequest = onReChargeConfirmDialogDismissRequest
            )
        }

        // 再課金完了ダイアログ表示
        if (shouldShowReChargeSuccessDialog) {
            // The success dialog and the payment-completed dialog below share one composable and
            // differ only in which callback their close button calls.
            ReChargeSuccessDialog(onReChargeSuccessDialogDismissRequest)
        }

        // 支払い完了更新ダイアログ表示
        if (shouldUpdatePaymentCompletedDialog) {
            // 既存の再課金完了ダイアログを利用
            ReChargeSuccessDialog(onUpdatePaymentCompletedRequest)
        }
    }
}


/**
 * 貸出アイテムのヘッダーを表示するComposable関数
 *
 * @param monthlyRides 年月情報
 */
@Composable
private fun RideItemHeader(
    modifier: Modifier = Modifier,
    monthlyRides: MonthlyRides
) {
    // The header shows yearMonth exactly as stored, for example "2023/09"; no date formatting
    // happens here.
    Text(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, bottom = 8.dp),
        text = monthlyRides.yearMonth,
        style = LuupTheme.typography.subheadlineRegular.copy(color = LuupTheme.colorToken.onBackgroundPrimary),
    )
}

/**
 * 各貸し出しアイテムを表示するComposable関数。
 *
 * @param ride 貸し出し履歴
 * @param onRideItemClick 貸出アイテムをクリックした時の処理。
 */
@Composable
private fun RideItem(
    modifier: Modifier = Modifier,
    ride: Ride,
    onRideItemClick: (Ride) -> Unit,
) {
    // Modifier order matters here. The background is drawn before the padding, so it fills the
    // whole row. Clickable also comes before the padding, so the touch and ripple area includes the
    // 24/12/16/12 dp margins. The caller passes the list's modifier, whose background-secondary
    // colour is covered by the container colour drawn here.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(LuupTheme.colorToken.backgroundContainerPrimary)
            .clickable { onRideItemClick(ride) }
            .padding(start = 24.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The row holds two groups: the fee and date column on the left, and the distance and time
        // column with the chevron on the right.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The fee, vehicle and serial row sits above the date and payment-status row, 4 dp
            // apart.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // 貸出料金、車両、車両固有番号
                FeeAndSerialNumberRow(ride = ride)

                Spacer(modifier = Modifier.height(4.dp))

                // 貸出日時、支払いエラーテキスト
                DateAndPaymentStatusColumnRow(ride = ride)
            }

            // The weighted spacer takes all leftover width, pushing the distance and time column
            // and the arrow to the right edge whatever the fee and serial text widths are.
            Spacer(modifier = Modifier.weight(1f))

            // 貸出距離、貸出時間
            DistanceAndTimeColumn(ride = ride)

            Spacer(modifier = Modifier.width(16.dp))

            // 詳細への矢印
            NavigationArrow()
        }
    }
}

/**
 *
 * 貸出アイテム一覧の画面がない場合に表示する図と文言
 *
 */
@Composable
private fun EmptyView() {
    // The 72 dp horizontal padding narrows the text so the empty message wraps into centred lines
    // under the illustration.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 72.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The illustration is decorative: with a null contentDescription, accessibility
            // services skip it.
            Image(
                painter = painterResource(id = R.drawable.ic_port_illustration),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.height(31.dp))
            Text(
                textAlign = TextAlign.Center,
                text = stringResource(R.string.riding_history_empty),
                style = LuupTheme.typography.subheadlineRegular.copy(color = LuupTheme.colorToken.onBackgroundSecondary)
            )
        }
    }
}

/**
 * RideItem を表示するためのプレビューComposable
 */
@Preview(locale = "ja", showBackground = true)
@Composable
private fun RideItemPreview() {
    // Start and finish are both set to now, so the elapsed time this preview shows comes from two
    // nearly equal instants.
    val dummyRide = Ride(
        documentId = "12345",
        startedAt = Timestamp(Date()),
        finishedAt = Timestamp(Date()),
        deviceSerialNumber = "SN12345",
        deviceType = Device.DeviceType.Ast,
        paymentAmount = 500,
        routePoints = listOf(
            RoutePoint(Timestamp(Date()), GeoPoint(35.6895, 139.6917)),
            RoutePoint(Timestamp(Date()), GeoPoint(35.6896, 139.6918))
        ),
    )
    LuupTheme {
        // No modifier is passed, so the preview shows the row on its own container background
        // without the list's secondary background.
        RideItem(
            ride = dummyRide,
            onRideItemClick = { },
        )
    }
}

/**
 * EmptyView を表示するためのプレビューComposable
 */
@Preview(locale = "ja", showBackground = true)
@Composable
private fun EmptyViewPreview() {
    LuupTheme {
        EmptyView()
    }
}

/**
 * 貸出アイテムに表示する貸出日時、再課金測エラー
 *
 * @param ride 貸出アイテム
 */
@Composable
private fun DateAndPaymentStatusColumnRow(
    modifier: Modifier = Modifier,
    ride: Ride,
) {
    // The date text and the payment-error text share one row, separated by 6 dp.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // 貸出開始日時
        val rideDate = ride.startedAt?.toDate()
        // A null startedAt gives an empty string, so the row still renders with a blank date.
        val dateString =
            rideDate?.let {
                // The date pattern comes from the common_date_format string resource, so it can
                // differ per locale without code changes; the format extension applies it to the
                // Date.
                val dateFormat =
                    LocalContext.current.getString(R.string.common_date_format)
                it.format(dateFormat)
            }
                ?: ""

        Text(
            modifier = Modifier,
            text = dateString,
            style = LuupTheme.typography.caption2Regular
                .copy(color = LuupTheme.colorToken.onBackgroundSecondary),
        )

        Spacer(modifier = Modifier.width(6.dp))

        // 新規貸出費用のエラー
        val isNewRideFeeFailed = !ride.paymentCompleted
        // Any ride whose paymentCompleted is false is treated as having a failed fee payment and
        // gets the error text.
        val paymentErrorText = when (isNewRideFeeFailed) {
            true -> stringResource(R.string.riding_history_payment_error)
            false -> ""
        }
        // This Text is always emitted; for a paid ride it simply shows an empty string in the
        // accent red style.
        Text(
            modifier = Modifier,
            text = paymentErrorText,
            style = LuupTheme.typography.caption2Regular
                .copy(color = LuupTheme.colorToken.accentRed),
        )
    }
}

/**
 * 貸出アイテムに表示する距離かかった時間を列で表示する
 *
 * @param ride 貸出アイテム
 */
@Composable
private fun DistanceAndTimeColumn(
    modifier: Modifier = Modifier,
    ride: Ride,
) {
    // The column stacks the vehicle and distance row above the clock and elapsed-time row, 4 dp
    // apart.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The bicycle icon is used when the chain before the elvis operator yields null, for
            // example when deviceType is null.
            val vehicleImage = ride.deviceType?.getVehicleResource() ?: R.drawable.ic_chari
            // 車両アイコン
            Image(
                painter = painterResource(id = vehicleImage),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                colorFilter = ColorFilter.tint(LuupTheme.colorToken.onBackgroundSecondary)
            )

            Spacer(modifier = Modifier.width(4.dp))

            // 貸出距離
            val distanceKmText =
                DistanceUtil.convertMeterToKilometerText(ride.routePoints?.calcTotalDistance())
            // The distance text is whatever DistanceUtil builds from the summed route distance; a
            // null routePoints list reaches the converter as null.
            Text(
                modifier = Modifier,
                text = distanceKmText,
                style = LuupTheme.typography.caption2Regular
                    .copy(color = LuupTheme.colorToken.onBackgroundSecondary),
            )
        }

        Spacer(modifier = Modifier.height(4.dp))

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // 時間アイコン
            Image(
                painter = painterResource(id = R.drawable.ic_time),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                colorFilter = ColorFilter.tint(LuupTheme.colorToken.onBackgroundSecondary)
            )

            Spacer(modifier = Modifier.width(4.dp))

            // 貸出開始日時と貸出終了日時
            val startDate = ride.startedAt
            val endDate = ride.finishedAt
            // If either timestamp is missing the text is empty; otherwise the minutes between
            // start and finish are computed and then turned into display text by DateUtil.
            val elapsedTimeText = if (startDate == null || endDate == null) "" else {
                val elapsedTime =
                    DateUtil.calculateElapsedTimeByMinute(startDate.toDate(), endDate.toDate())
                DateUtil.convertMinuteToElapsedTimeText(elapsedTime)
            }
            Text(
                modifier = Modifier,
                text = elapsedTimeText,
                style = LuupTheme.typography.caption2Regular
                    .copy(color = LuupTheme.colorToken.onBackgroundSecondary),
            )

        }
    }

}

/**
 * 貸出アイテムに表示する料金、車両、車両固有番号を行で表示する
 *
 * @param ride 貸出アイテム
 */
@Composable
private fun FeeAndSerialNumberRow(
    modifier: Modifier = Modifier,
    ride: Ride,
) {
    // The fee text, a vehicle icon and the serial number line up in one row, with a fixed 40 dp
    // gap after the fee.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // 料金（文字列整形）
        val feeString = ride.paymentAmount
            ?.toLong()?.toCommaFormat()
            ?.let {
                // The amount is widened to Long, formatted with commas, and inserted into the
                // currency-unit resource; a null paymentAmount skips all of this and yields an
                // empty string.
                LocalContext.current.getString(R.string.riding_history_currency_unit, it)
            } ?: ""

        Text(
            modifier = Modifier,
            text = feeString,
            style = LuupTheme.typography.subheadlineRegular
                .copy(color = LuupTheme.colorToken.onBackgroundPrimary),
        )

        Spacer(modifier = Modifier.width(40.dp))

        // The same icon fallback as the distance column, but drawn at 16 dp instead of 20 dp to
        // match the smaller row.
        val vehicleImage = ride.deviceType?.getVehicleResource() ?: R.drawable.ic_chari
        // 車両アイコン
        Image(
            painter = painterResource(id = vehicleImage),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            colorFilter = ColorFilter.tint(LuupTheme.colorToken.onBackgroundSecondary)
        )

        Spacer(modifier = Modifier.width(4.dp))

        // 車両固有番号（文字列整形）
        val serialString =
            LocalContext.current.getString(
                R.string.riding_history_device_serial_number,
                ride.deviceSerialNumber
            )
        // The serial number is inserted into a format string resource rather than shown as is, so
        // any prefix or label around it comes from that resource.
        Text(
            modifier = Modifier,
            text = serialString,
            style = LuupTheme.typography.caption2Regular
                .copy(color = LuupTheme.colorToken.onBackgroundSecondary),
        )
    }
}

/**
 * 詳細に飛ぶことを示すための矢印
 */
@Composable
private fun NavigationArrow(modifier: Modifier = Modifier) {
    // The chevron is decorative and tinted with the tertiary colour.
    Image(
        modifier = modifier,
        painter = painterResource(id = designSystemR.drawable.ic_global_chevron_right),
        contentDescription = null,
        colorFilter = ColorFilter.tint(LuupTheme.colorToken.onBackgroundTertiary)
    )
}

/**
 * Asks the user to confirm a re-charge of one ride. Confirming calls onConfirm with the id and
 * then onDismissRequest, so one tap also asks the caller to close the dialog; cancel, or a dismiss
 * request from LuupDialog, only closes it.
 */
@Composable
private fun ReChargeConfirmDialog(
    rideDocumentId: String,
    onConfirm: (rideDocumentId: String) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // remember is keyed on the id and both callbacks, so the primary button lambda is rebuilt only
    // when one of them changes.
    LuupDialog(
        title = stringResource(R.string.riding_history_recharge_confirm_dialog_title),
        description = {
            Text(
                text = stringResource(R.string.riding_history_recharge_confirm_dialog_message),
                color = LuupTheme.colorToken.onBackgroundPrimary,
            )
        },
        optionalButtons = {
            LuupDialogButtonsLayout(
                primaryButtonText = stringResource(R.string.riding_history_recharge_confirm_dialog_button),
                onPrimaryButtonClick = remember(
                    onConfirm,
                    rideDocumentId,
                    onDismissRequest,
                ) {
                    {
                        // The confirm handler runs first, so it receives the ride id before the
                        // dismiss handler runs.
                        onConfirm(rideDocumentId)
                        onDismissRequest()
                    }
                }
            )
        },
        generalButtonText = stringResource(R.string.common_cancel),
        onGeneralButtonClick = onDismissRequest,
        onDismissRequest = onDismissRequest,
    )
}

/**
 * Used both for re-charge success and for the payment-completed update; only the callback passed
 * in differs.
 */
@Composable
private fun ReChargeSuccessDialog(
    onDismissRequest: () -> Unit
) {
    // onDismissRequest here is an empty lambda, so a dismiss request from the dialog itself does
    // nothing; only the close button reaches the caller's callback.
    LuupDialog(
        title = stringResource(R.string.riding_history_recharge_success_dialog_title),
        description = {
            Text(
                text = stringResource(R.string.riding_history_recharge_success_dialog_message),
                color = LuupTheme.colorToken.onBackgroundPrimary,
            )
        },
        generalButtonText = stringResource(R.string.common_close),
        onGeneralButtonClick = { onDismissRequest() },
        onDismissRequest = { }
    )
}

@Composable
private fun ErrorDialog(
    onDismissRequest: () -> Unit,
    uiState: RideHistoryUiState,
) {
    // A null errorDialogMessage falls back to the generic re-charge error string. As in the
    // success dialog, only the close button calls onDismissRequest.
    LuupDialog(
        title = stringResource(R.string.common_error_title),
        description = {
            val message = uiState.errorDialogMessage
                ?: stringResource(R.string.riding_history_recharge_error_dialog_message)

            Text(
                text = message,
                color = LuupTheme.colorToken.onBackgroundPrimary,
            )
        },
        generalButtonText = stringResource(R.string.common_close),
        onGeneralButtonClick = { onDismissRequest() },
        onDismissRequest = { }
    )
}

/**
 * The preview uses RideHistoryUiState with its default values; if errorDialogMessage is null
 * there, the fallback message resource is shown.
 */
@Preview(locale = "ja", showBackground = true)
@Composable
private fun ErrorDialogPreview() {
    LuupTheme {
        ErrorDialog(
            onDismissRequest = { },
            uiState = RideHistoryUiState(),
        )
    }
}

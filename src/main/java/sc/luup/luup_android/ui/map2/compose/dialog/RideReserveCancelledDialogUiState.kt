package sc.luup.luup_android.ui.map2.compose.dialog

import sc.luup.luup_android.R
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState

/**
 * 乗車予約キャンセルダイアログUI状態
 * @property purposeType 目的種別
 * @property title タイトル表示文字列
 * @property description 説明表示文字列
 * @property generalButtonText 閉じるボタンの表示文字列
 */
data class RideReserveCancelledDialogUiState(
    override val purposeType: LuupDialogPurposeType = LuupDialogPurposeType.Map2.RideReserveCancelled,
    override val title: AdaptiveString = AdaptiveString(R.string.map_alert_canceled_ride_reserve_title),
    override val description: AdaptiveString = AdaptiveString(R.string.map_alert_canceled_ride_reserve_message),
    override val generalButtonText: AdaptiveString = AdaptiveString(R.string.common_close),
) : LuupDialogUiState.OneButtonLayout.Default

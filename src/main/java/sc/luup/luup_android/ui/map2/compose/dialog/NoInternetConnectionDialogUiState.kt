package sc.luup.luup_android.ui.map2.compose.dialog

import sc.luup.luup_android.R
import sc.luup.luup_android.ui.common.compose.AdaptiveString
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogPurposeType
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogUiState

/**
 * ネット接続がないときのお知らせダイアログのUI State
 */
data class NoInternetConnectionDialogUiState(
    override val purposeType: LuupDialogPurposeType = LuupDialogPurposeType.Map2.NoInternetConnection,
    override val title: AdaptiveString = AdaptiveString(R.string.map_no_internet_connection_title),
    override val description: AdaptiveString = AdaptiveString(R.string.map_no_internet_connection_description),
    override val primaryButtonText: AdaptiveString = AdaptiveString(R.string.common_retry),
    override val generalButtonText: AdaptiveString = AdaptiveString(R.string.map_no_internet_connection_general_button)
) : LuupDialogUiState.TwoButtonLayout.Default

package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.core.entity.PortNotAvailableReason

/**
 * Preview content of a current port that only accepts kickboards.
 */
internal val onlyKickboardPortPreview: @Composable () -> Unit = {
    val state = MutableCurrentPortUiState()
    state.updateBy(Port(notAvailableReason = PortNotAvailableReason.ONLY_KICKBOARD))
    state.imageUrl = ""
    state.portName = "テストポート名称"
    state.portAddress = "テストポート住所"
    CurrentPort(uiState = state, actions = CurrentPortBottomSheetActions())
}

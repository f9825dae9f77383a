/*
 * Returns a click handler for the device badge icon. It ignores both the port and the badge info,
 * and only launches a coroutine in scope that fully expands the bottom sheet.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package sc.luup.luup_android.ui.map2.compose

import androidx.compose.material3.BottomSheetScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sc.luup.luup_android.core.entity.Port
import sc.luup.luup_android.ui.port.compose.JaltaRexBottomSheetActions

/**
 * DeviceBadgeIcon押下時にBottomSheetを展開する処理。
 */
internal fun onDeviceBadgeIconClick(
    scope: CoroutineScope,
    scaffoldState: BottomSheetScaffoldState,
): (Port, JaltaRexBottomSheetActions.DeviceBadgeIconInfo) -> Unit = { _: Port, _: JaltaRexBottomSheetActions.DeviceBadgeIconInfo ->
    scope.launch {
        scaffoldState.bottomSheetState.expand()
    }
}

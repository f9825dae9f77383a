package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.ui.common.compose.dialog.LuupDialogLayout

/**
 * Lock dialog state for CYCLE; all four handlers ignore both arguments, so actions do nothing.
 */
internal val lockBikeDialogUiStateLambda1 = @Composable {
    LuupDialogLayout(
        LockBikeDialogUiState.of(Device.DeviceType.DeviceCategory.CYCLE),
        { _, _ -> },
        { _, _ -> },
        { _, _ -> },
        { _, _ -> }
    )
}

/**
 * Same layout, built from the KICKBOARD category instead.
 */
internal val lockBikeDialogUiStateLambda2 = @Composable {
    LuupDialogLayout(
        LockBikeDialogUiState.of(Device.DeviceType.DeviceCategory.KICKBOARD),
        { _, _ -> },
        { _, _ -> },
        { _, _ -> },
        { _, _ -> }
    )
}


/*
 * Renders the lock-bike dialog in Compose previews for two device categories, cycle and kickboard,
 * each inside the app theme and built from the UI state that LockBikeDialogUiState.of returns for
 * that category.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.Device
import sc.luup.luup_android.ui.common.compose.dialog.LuupAdaptiveDialog

/**
 * サイクルの場合のPreview
 */
@Preview(locale = "ja")
@Composable
fun LockBikeDialogWithCyclePreview() {
    LuupTheme {
        // isShown is fixed to true and every callback is a no-op, so the preview shows only layout
        // and text.
        LuupAdaptiveDialog(
            uiState = LockBikeDialogUiState.of(Device.DeviceType.DeviceCategory.CYCLE),
            isShown = true,
            onPrimaryAction = { },
            onGeneralAction = { },
            onDismissRequest = { },
        )
    }
}

/**
 * キックボードの場合のPreview
 */
@Preview(locale = "ja")
@Composable
fun LockBikeDialogWithKickboardPreview() {
    LuupTheme {
        LuupAdaptiveDialog(
            uiState = LockBikeDialogUiState.of(Device.DeviceType.DeviceCategory.KICKBOARD),
            isShown = true,
            onPrimaryAction = { },
            onGeneralAction = { },
            onDismissRequest = { },
        )
    }
}

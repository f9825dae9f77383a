/*
 * Holds one shared composable lambda that draws BLEInstructionDialogPreview each time it is
 * invoked.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable

internal object ComposableSingletonsBLEInstructionDialogPreviewDefaultGroupBLEInstructionDialogPreviewKt {
    val `lambda-1`: @Composable () -> Unit = @Composable {
        BLEInstructionDialogPreview()
    }
}

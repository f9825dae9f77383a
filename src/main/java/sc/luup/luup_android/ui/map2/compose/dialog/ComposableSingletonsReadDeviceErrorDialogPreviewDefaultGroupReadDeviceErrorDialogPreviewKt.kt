/*
 * Holds one composable lambda, built once and kept in an object field, whose body only renders
 * ReadDeviceErrorDialogPreview, so every use shares that same instance.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$ReadDeviceErrorDialogPreviewDefaultGroupReadDeviceErrorDialogPreviewKt` {
    internal val `lambda-1`: @Composable () -> Unit = composableLambdaInstance(
        key = -2045441442, tracked = false
    ) @Composable {
        ReadDeviceErrorDialogPreview()
    } as @Composable () -> Unit
}

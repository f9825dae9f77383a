/*
 * Holds one reassignable composable lambda that, when invoked, renders
 * LockBikeDialogWithCyclePreview with no arguments.
 */
package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable

object `ComposableSingletons$LockBikeDialogWithCyclePreviewDefaultGroupLockBikeDialogWithCyclePreviewKt` {
    internal var lambda_1: @Composable () -> Unit = {
        LockBikeDialogWithCyclePreview()
    }
}

/*
 * Holds a single composable lambda, referenced by the Showkase icon-preview entry, that draws
 * LuupSnackbarLayoutDescriptionIconPreview.
 */
package sc.luup.luup_android.ui.snackbar.compose.base

import androidx.compose.runtime.Composable

object ComposableSingletonsLuupSnackbarLayoutDescriptionIconPreviewDefaultGroupLuupSnackbarLayoutDescriptionIconPreviewKt {
    @JvmField
    val preview = @Composable {
        LuupSnackbarLayoutDescriptionIconPreview()
    }
}

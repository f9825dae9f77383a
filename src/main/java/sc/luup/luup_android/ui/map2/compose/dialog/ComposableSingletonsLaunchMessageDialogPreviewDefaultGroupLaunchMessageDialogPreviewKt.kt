package sc.luup.luup_android.ui.map2.compose.dialog

import androidx.compose.runtime.Composable

/**
 * Default-group preview entry that renders the launch message dialog preview.
 */
internal val launchMessageDialogPreviewLambda: @Composable () -> Unit = {
    LaunchMessageDialogPreview()
}

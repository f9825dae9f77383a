/*
 * Embeds a caller-supplied CameraX PreviewView in Compose; the factory returns that same instance
 * instead of building a new view.
 */
package sc.luup.luup_android.ui.qr_reader.compose.component

import androidx.camera.view.PreviewView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun QrReaderCameraPreviewView(
    modifier: Modifier = Modifier,
    previewView: PreviewView,
) {
    AndroidView(
        factory = {
            previewView
        },
        modifier = modifier
    )
}

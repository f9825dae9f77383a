// Stand-in for CameraX's preview view (androidx.camera:camera-view): this machine has no camera,
// so the view stays an empty black frame and its surface provider turns every preview request
// down. See LifecycleCameraController.kt.
package androidx.camera.view

import android.content.Context
import android.widget.FrameLayout
import androidx.camera.core.Preview

class PreviewView(context: Context) : FrameLayout(context) {

    enum class ScaleType { FILL_START, FILL_CENTER, FILL_END, FIT_START, FIT_CENTER, FIT_END }

    var scaleType: ScaleType = ScaleType.FILL_CENTER

    var controller: LifecycleCameraController? = null

    val surfaceProvider: Preview.SurfaceProvider = Preview.SurfaceProvider { request -> request.willNotProvideSurface() }
}

/*
 * Accumulates zoom and pan over successive pointer events and reports, latching once true, whether
 * either motion exceeded the threshold.
 */
package sc.luup.luup_android.ui.port_image.compose

import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import kotlin.math.abs

/**
 * Tracks if a [PointerEvent] moves past the [threshold].
 */
internal class TouchSlop(private val threshold: Float) {
    private var zoom: Float = 1f
    private var pan: Offset = Offset.Zero

    private var _isPast: Boolean = false
    fun isPast(event: PointerEvent): Boolean {
        if (_isPast) {
            return true
        }

        // Zoom compounds by multiplication and pan sums, so each event contributes its change
        // since the previous one.
        zoom *= event.calculateZoom()
        pan += event.calculatePan()

        val centroidSize = event.calculateCentroidSize()
        // Scales zoom into a distance: a zoom of 1.1 with a centroid size of 200 gives 20.
        val zoomMotion = abs(1 - zoom) * centroidSize
        val panMotion = pan.getDistance()

        return (zoomMotion > threshold || panMotion > threshold).also { _isPast = it }
    }
}

/*
 * A graphics-layer block that sets scaleX to -1, mirroring content horizontally and changing no
 * other layer property.
 */
package app.camera

import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.jvm.internal.Lambda

internal object HideGraphicsLayer : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val layerScope = p1 as GraphicsLayerScope
        layerScope.scaleX = -1.0f
        return Unit
    }
}

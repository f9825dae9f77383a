/*
 * Serves as a one-argument callback for three Compose cases, chosen by id: 0 for a disposable
 * effect, 1 for placing a Placeable with a graphics layer, and any other id for a draw call. item,
 * offset, size and parameters hold different types depending on id, so a wrong id fails with a
 * ClassCastException. Only case 0 returns something other than Unit.
 */
package app.camera

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import kotlin.jvm.internal.Lambda

class ComposeLambda(
    val item: Any?,
    val offset: Long,
    val size: Long,
    val parameters: Any?,
    val id: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                p1 as DisposableEffectScope
                val controller = item as x7.a_2
                x7.b_2.a(controller, offset, false, 4)
                val vm = parameters as CameraViewModel
                return CaptureDisposableEffect(controller, size, vm)
            }
            1 -> {
                val scope = p1 as Placeable.PlacementScope
                val layerBlock = parameters as (GraphicsLayerScope) -> Unit
                val placeable = item as Placeable
                // 两个打包的偏移量按 x、y 分量相加
                val position = IntOffset(
                    (offset shr 32).toInt() + (size shr 32).toInt(),
                    (offset and 0xffffffffL).toInt() + (size and 0xffffffffL).toInt()
                )
                with(scope) {
                    placeable.placeWithLayer(position, 0.0f, layerBlock)
                }
            }
            else -> {
                val drawScope = p1 as z1.F_2
                drawScope.a()
                k1.d_2.z(drawScope, item as i1.Q, offset, size, 0.0f, parameters as k1.e_2, 104)
            }
        }
        return Unit
    }
}

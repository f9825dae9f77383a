package app.ui

import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import i1.L_2
import kotlin.jvm.internal.Lambda

/**
 * Lambda whose body is chosen by [kind]: kind 0 is an offset block that moves by the [Dp] held in [state];
 * the other kinds set a graphics layer property from the number held in [state].
 */
class OffsetAndLayerLambda(
    @JvmField val state: State<*>,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Kind 0 ignores p1; the other kinds expect it to be an L_2.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> { // offset: x = 0, y = state's Dp value truncated to Int
            val offset = state.value as Dp
            // The Dp number is truncated toward zero: 12.7 gives y = 12 and -3.9 gives y = -3.
            IntOffset(0, offset.value.toInt())
        }
        1 -> { // graphicsLayer
            // Any Number in state is accepted, e.g. an Int 2 becomes 2.0f.
            val floatValue = (state.value as Number).toFloat()
            (p1 as L_2).a(floatValue)
            Unit
        }
        else -> { // graphicsLayer
            val floatValue = (state.value as Number).toFloat()
            (p1 as L_2).a(floatValue)
            Unit
        }
    }
}

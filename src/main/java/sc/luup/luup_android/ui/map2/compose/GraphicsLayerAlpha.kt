package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * animatedAlphaの値をgraphicsLayerのalphaに反映するlambdaを返す
 */
internal fun graphicsLayerAlphaBlock(
    animatedAlpha: State<Float>,
): GraphicsLayerScope.() -> Unit = {
    alpha = animatedAlpha.value
}

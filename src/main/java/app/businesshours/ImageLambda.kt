/*
 * Draws an image placeholder box through a four-argument composable function that takes the
 * Composer third and the changed flags fourth. Kind 0 shows a loading placeholder and any other
 * kind shows an error placeholder. Both use the same 180 by 135 dp box with the theme's
 * placeholder background and 8dp rounded corners, and both skip under the same flag check.
 */
package app.businesshours

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda
import placeholder.ErrorPlaceholder
import placeholder.LoadingPlaceholder
import theme.LocalAppColors

@OptIn(InternalComposeApi::class)
class ImageLambda(
    arity: Int,
    val kind: Int
) : Lambda<Any>(arity),
    Function4<Any?, Any?, Any?, Any?, Any> {

    override fun invoke(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?
    ): Any {
        when (kind) {
            0 -> {
                val composer = third as Composer
                val changed = (fourth as Number).toInt()
                // changed is masked with 0x281 and compared with 128. For example, changed = 128
                // gives 128 and skips when the composer is skipping, while changed = 129 gives 129
                // and recomposes.
                if ((changed and 0x281) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
                    // The outer box is 180 by 135 dp, and the loading content inside it is sized
                    // 128 by 83 dp.
                    val sizedModifier = modifier.size(180.dp, 135.dp)
                    val colors = LocalAppColors
                    LoadingPlaceholder(
                        sizedModifier.background(composer.consume(colors).placeholderBackground, RoundedCornerShape(8.dp)),
                        modifier.size(128.dp, 83.dp),
                        composer,
                        384
                    )
                }
            }

            else -> {
                val composer = third as Composer
                val changed = (fourth as Number).toInt()
                if ((changed and 0x281) == 128 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val sizedModifier = Modifier.size(180.dp, 135.dp)
                    val colors = LocalAppColors
                    ErrorPlaceholder(
                        sizedModifier.background(composer.consume(colors).placeholderBackground, RoundedCornerShape(8.dp)),
                        2131887199,
                        composer,
                        2131231401,
                        0
                    )
                }
            }
        }
        return Unit
    }

    companion object {
        /**
         * These are shared instances. Arity 4 matches invoke, and the second value picks the
         * branch: 0 for loading, 1 for error.
         */
        val IMAGE_PLACEHOLDER: ImageLambda = ImageLambda(4, 0)
        val IMAGE_PLACEHOLDER_SMALL: ImageLambda = ImageLambda(4, 1)
    }
}

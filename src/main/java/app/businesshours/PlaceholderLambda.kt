/*
 * Holds four bodies behind one three-argument function, selected by kind. Kinds 0 to 2 take the
 * Composer second and the changed flags third. They draw a loading placeholder, an error
 * placeholder in a 180 by 135 dp rounded box, and a text label styled as a button label. Any other
 * kind skips composition and draws into the Path passed first, sized by the Size passed second.
 */
package app.businesshours

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda
import placeholder.ErrorPlaceholder
import placeholder.LoadingPlaceholder
import res.stringResourceOf
import theme.LocalAppColors
import theme.LocalAppTypography

@OptIn(InternalComposeApi::class)
class PlaceholderLambda(
    arity: Int,
    val kind: Int
) : Lambda<Any>(arity),
    Function3<Any?, Any?, Any?, Any> {

    override fun invoke(
        first: Any?,
        second: Any?,
        third: Any?
    ): Any {
        when (kind) {
            0 -> {
                val composer = second as Composer
                val changed = (third as Number).toInt()
                // Every composable branch uses the same skip rule: changed masked with 0x51 must
                // equal 16. So changed = 16 or 18 both give 16 and skip while the composer is
                // skipping, whereas changed = 17 recomposes.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier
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

            1 -> {
                val composer = second as Composer
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val sizedModifier = Modifier.size(180.dp, 135.dp)
                    val colors = LocalAppColors
                    // This matches the error placeholder in ImageLambda except for the two
                    // resource ids passed.
                    ErrorPlaceholder(
                        sizedModifier.background(composer.consume(colors).placeholderBackground, RoundedCornerShape(8.dp)),
                        2131887208,
                        composer,
                        2131231400,
                        0
                    )
                }
            }

            2 -> {
                val composer = second as Composer
                val changed = (third as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The label reads none of the arguments. Its text, colour and style all come
                    // from resources and the theme.
                    val text = stringResourceOf(composer, 2131887249)
                    val typography = LocalAppTypography
                    val style = composer.consume(typography).buttonLabel
                    Text(
                        text, null, composer.consume(LocalAppColors).textPrimary, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        style, composer, 0, 0, 65530
                    )
                }
            }

            else -> {
                // Triangle outline: apex at the top centre, base along the bottom edge
                val path = first as Path
                // Size must be passed second. The apex sits at half the width, so a 100 by 60 size
                // gives the points (50, 0), (100, 60) and (0, 60).
                val size = second as Size
                val halfWidth = size.width / 2.0f
                path.moveTo(halfWidth, 0.0f)
                path.lineTo(size.width, size.height)
                // No close call follows, so the path ends at the bottom-left corner with the left
                // edge open. A fill still covers the whole triangle.
                path.lineTo(0.0f, size.height)
            }
        }
        return Unit
    }

    companion object {
        /**
         * Arity 3 matches invoke. Kinds 0 to 3 select loading, error, label and triangle, in that
         * order.
         */
        val ITEM_PLACEHOLDER: PlaceholderLambda = PlaceholderLambda(3, 0)
        val ITEM_PLACEHOLDER_SMALL: PlaceholderLambda = PlaceholderLambda(3, 1)
        val BUTTON_LABEL: PlaceholderLambda = PlaceholderLambda(3, 2)
        val TRIANGLE_SHAPE: PlaceholderLambda = PlaceholderLambda(3, 3)
    }
}

/*
 * Composes an icon button through Button2.iconButton, with IconLabelContent built from the stored
 * color and variant 4; each click calls the stored onClick.
 */
package app.charge.mode

import androidx.compose.runtime.Composable
import app.coupon.IconLabelContent
import app.graphics.Button2
import w0.m0_2

class CouponTopAppBar(
    private val color: Long,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke(buttonScope: m0_2) {
        val content = IconLabelContent(
            color = color,
            variant = 4
        )

        Button2.iconButton(
            onClick = onClick,
            content = content
        )
    }
}

/*
 * Compose row content for a button label. Variant 0 shows one string resource and every other
 * variant shows another, with both passed to the same text call using default arguments. The two
 * companion instances give callers one shared object per variant.
 */
package app.capture2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

class ButtonLabelContent(
    val variant: Int
) : Function3<RowScope, Composer, Int, Unit> {
    // Draws the button label; the string resource depends on [variant].
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // When the changed-bit test matches and the composer is skipping, the group is
                // skipped and the label is not recomposed.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    M0.d2_2.b(W9.m_2.O(composer, 2131887155), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 0, 0, 131070)
                }
            }
            else -> {
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    M0.d2_2.b(W9.m_2.O(composer, 2131887154), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 0, 0, 131070)
                }
            }
        }
    }

    companion object {
        val PRIMARY = ButtonLabelContent(0)
        val SECONDARY = ButtonLabelContent(1)
    }
}

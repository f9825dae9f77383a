/*
 * Composable lambda with two variants over a DrabeMexActions. Variant 0 passes onCloseClick and
 * DrabeMexSingletons.closeIcon to w0_2.h, and any other variant draws
 * DrabeMexContent.TestStartButtons.
 */
package app.ui.compose2

import M0.w0_2
import androidx.compose.runtime.Composer

internal class TopBarOrVisibilityContent(private val actions: DrabeMexActions, private val variant: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as P0.o).B()) {
                    (composer as P0.o).P()
                } else {
                    w0_2.h(actions.onCloseClick, null, false, null, DrabeMexSingletons.closeIcon, composer, 196608, 30)
                }
                return Unit
            }
            else -> {
                // This branch reads no change flags and never skips; it calls TestStartButtons on
                // every invoke.
                val composer = p2 as Composer
                DrabeMexContent.TestStartButtons(null, actions, composer, 384)
                return Unit
            }
        }
    }

}

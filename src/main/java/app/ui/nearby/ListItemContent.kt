/*
 * Two shared three-argument function objects chosen by variant: both read a composer and change
 * flags from their second and third arguments, then variant 0 emits
 * ComposeHelpers.SecondaryMessageText and any other variant calls w0.b_2.b with an 8f modifier
 * from c_2.o.
 */
package app.ui.nearby

import P0.o
import androidx.compose.runtime.Composer
import app.ui.shared.ComposeHelpers
import b1.m_2
import df.l_2
import ef.q_2

class ListItemContent(arity: Int, @JvmField val variant: Int) : q_2(arity), l_2 {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (variant) {
            0 -> {
                p1 as x0.a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Flags 16 mask to 16, so P() alone runs when B() is true; flags 17 mask to 17 and
                // always emit the content.
                if ((changed and 0x51) == 16 && (composer as o).B()) {
                    (composer as o).P()
                } else {
                    ComposeHelpers.SecondaryMessageText(composer, 0)
                }
                return Unit
            }

            else -> {
                p1 as x0.a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as o).B()) {
                    (composer as o).P()
                } else {
                    w0.b_2.b(composer, androidx.compose.foundation.layout.c_2.o(m_2.a, 8f))
                }
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val MESSAGE_ITEM = ListItemContent(3, 0)

        @JvmField
        val SPACER_ITEM = ListItemContent(3, 1)
    }
}

/*
 * A singleton composable lambda that draws the text of one fixed string resource with default
 * styling. It uses the same guard as ButtonTextContent: P() is called instead of drawing when the
 * masked int argument and composer.B() match.
 */
package ui

import M0.d2_2
import P0.o
import W9.m_2
import androidx.compose.runtime.Composer
import w0.m0_2

object ThrottledButtonContent : (m0_2, Composer, Int) -> Unit {

    override fun invoke(
        scope: m0_2,
        composer: Composer,
        i: Int
    ) {
        if ((i and 81) == 16 && (composer as o).B()) {
            composer.P()
        } else {
            // Only the string resource is fixed; every other styling argument is left at its null
            // or zero value.
            d2_2.b(
                m_2.O(composer, 2131886432),
                null,
                0L,
                0L,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                0,
                0,
                131070
            )
        }
    }
}

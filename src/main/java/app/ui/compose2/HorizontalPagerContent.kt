/*
 * Pager page lambda that takes the page index and composer from its arguments and draws
 * DrabeMexContent.WalkthroughPage.
 */
package app.ui.compose2

import androidx.compose.runtime.Composer

internal class HorizontalPagerContent : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val changed = (p4 as Number).toInt()
        // Passes on the change bits of the page argument.
        DrabeMexContent.WalkthroughPage(index, composer, ((changed shr 3) and 0xe) or 0x30)
        return Unit
    }

    companion object {
        @JvmField
        val INSTANCE = HorizontalPagerContent()
    }
}

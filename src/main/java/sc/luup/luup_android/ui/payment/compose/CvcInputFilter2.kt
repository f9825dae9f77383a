/*
 * A second input filter that behaves like CvcInputFilter1: it returns the incoming source text as
 * it is and ignores every position argument.
 */
package sc.luup.luup_android.ui.payment.compose

import android.text.InputFilter
import android.text.Spanned

class CvcInputFilter2 : InputFilter {
    override fun filter(source: CharSequence,
                        start: Int,
                        end: Int,
                        dest: Spanned,
                        dstart: Int,
                        dend: Int): CharSequence {
        return source
    }
}

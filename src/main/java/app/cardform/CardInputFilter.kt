/*
 * Input filter that returns the incoming text as is, whatever mode it was built with, so edits are
 * accepted as typed.
 */
package app.cardform

import android.text.InputFilter
import android.text.Spanned

class CardInputFilter(private val mode: Int) : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        return source
    }}

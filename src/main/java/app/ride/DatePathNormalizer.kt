/*
 * Reshapes a partly typed slash-separated date (year/month/day) as the user types. normalize
 * splits the text on "/" and hands the parts to calculate. calculate returns a TextEdit with
 * replacement text, InstanceHolder to keep the text, or Fallback for input it cannot accept.
 * normalize applies a TextEdit, or cuts the text on Fallback, only when the cursor is before the
 * end of the text.
 */
package app.ride

import app.account.ui2.Fallback
import app.account.ui2.InstanceHolder
import app.account.ui2.TextEdit

class DatePathNormalizer {
    fun normalize(textFieldValue: String, selectionStart: Int): String {
        var value = textFieldValue
        val parts = textFieldValue.split("/")
        when (val result = calculate(parts)) {
            is TextEdit -> value =
                if (selectionStart < value.length) result.text else value
            is InstanceHolder -> Unit
            is Fallback -> {
                // Invalid input is cut from the cursor onward, e.g. "20x5" with cursor 2 fails to
                // parse and becomes "20". An empty field gives one empty part, which also fails to
                // parse, and is left empty.
                if (value.isNotEmpty() && selectionStart < value.length) {
                    value = value.removeRange(selectionStart, value.length)
                }
            }
        }
        return value
    }

    private fun calculate(parts: List<String>): Any {
        return when (parts.size) {
            0 -> InstanceHolder
            1 -> {
                val a = parts[0]
                val aInt = a.toIntOrNull() ?: return Fallback

                val ones = aInt / 10
                val onesFraction = aInt % 10

                when {
                    // Prefixes of a year in 1900..2099 (1-2, 19-20, 190-209) are kept as typed
                    // while more digits follow.
                    aInt in (1..2) -> InstanceHolder
                    aInt in (19..20) -> InstanceHolder
                    aInt in (190..209) -> InstanceHolder
                    // A complete year gets its slash appended, so "2024" becomes "2024/".
                    aInt in (1900..2099) -> TextEdit("$a/")
                    // Five digits means the first month digit was typed without a slash. 20241
                    // gives "2024/1", which waits for a second digit. 20245 gives "2024/05/".
                    aInt in (10000..99999) -> {
                        if (onesFraction in listOf(0, 1))
                            TextEdit("$ones/$onesFraction")
                        else
                            TextEdit("$ones/0$onesFraction/")
                    }
                    else -> Fallback
                }
            }
            2 -> {
                val a = parts[0]
                val b = parts[1]
                val aInt = a.toIntOrNull() ?: return Fallback
                val bInt = b.toIntOrNull() ?: return Fallback

                // Three digits after the year mean month and day ran together. "2024/123" gives
                // bCeil 12 and bFraction 3, so "2024/12/3". "2024/056" gives bCeil 5 and
                // "2024/05/06".
                if (b.length == 3) {
                    val bCeil = bInt / 10
                    val bFraction = bInt % 10
                    return when (bCeil) {
                        in 0..9 -> {
                            if (bFraction in 0..3)
                                TextEdit("$aInt/0$bCeil/$bFraction")
                            else
                                TextEdit("$aInt/0$bCeil/0$bFraction")
                        }
                        else -> {
                            if (bFraction in 0..3) {
                                TextEdit("$aInt/$bCeil/$bFraction")
                            } else {
                                TextEdit("$aInt/$bCeil/0$bFraction")
                            }
                        }
                    }
                }

                // A lone "1" or "0" waits, since a second digit may follow. "01" becomes
                // "2024/01/", "5" becomes "2024/05/", "13" becomes "2024/01/3" and "15" becomes
                // "2024/01/05".
                when (bInt) {
                    0 -> if (b.length == 1) InstanceHolder else Fallback
                    1 -> if (b.length == 1) InstanceHolder else TextEdit("$aInt/01/")
                    in (2..9) -> TextEdit("$aInt/0$bInt/")
                    in (10..12) -> TextEdit("$aInt/$bInt/")
                    13 -> TextEdit("$aInt/01/3")
                    in (14..19) -> TextEdit("$aInt/01/0${bInt % 10}")
                    else -> Fallback
                }
            }
            3 -> {
                val a = parts[0]
                val b = parts[1]
                val c = parts[2]
                val aInt = a.toIntOrNull() ?: return Fallback
                val bInt = b.toIntOrNull() ?: return Fallback
                val cInt = c.toIntOrNull() ?: return Fallback

                when (cInt) {
                    // Day digits 0 to 3 can still start a two-digit day, so they wait unchanged.
                    0 -> if (c.length == 1) InstanceHolder else Fallback
                    in (1..3) -> InstanceHolder
                    in (4..9) -> when (c.length) {
                        // A single day digit from 4 to 9 cannot start a valid two-digit day, so it
                        // is zero-padded and the month is padded to two digits: "2024/5/7" becomes
                        // "2024/05/07".
                        1 -> TextEdit("$aInt/${"%02d".format(bInt)}/0$cInt")
                        else -> InstanceHolder
                    }
                    in (10..31) -> InstanceHolder // full day
                    else -> Fallback
                }
            }
            else -> Fallback
        }
    }
}

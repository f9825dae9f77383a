/*
 * Finds the first match of regex a in text b, or null when none.
 */
package kotlin.text

import ef.q_2
import kotlin.jvm.functions.Function0

internal class b_2(@JvmField val a: Regex, @JvmField val b: CharSequence) : q_2(0), Function0<MatchResult?> {
    override fun invoke(): MatchResult? {
        return a.find(b, 0)
    }
}

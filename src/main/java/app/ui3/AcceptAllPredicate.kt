/*
 * Either shared instance casts its argument to MapItem and returns true, so any MapItem is
 * accepted and any other non-null argument throws ClassCastException; variant changes nothing.
 */
package app.ui3

import app.map.MapItem
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

public class AcceptAllPredicate(arity: Int, val variant: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {

    companion object {
        val AcceptAllFirst = AcceptAllPredicate(1, 0)
        val AcceptAllSecond = AcceptAllPredicate(1, 1)
    }

    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                p1 as MapItem
                return true
            }
            else -> {
                p1 as MapItem
                return true
            }
        }
    }
}

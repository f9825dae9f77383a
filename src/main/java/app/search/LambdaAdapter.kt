/*
 * Adapts one stored callback to a single-argument function by casting the argument to what that
 * callback expects. The Function0 constructor fixes type 0 and the Function2 constructor fixes
 * type 7. The Function1 constructor takes its type from the caller, which must name a branch that
 * casts callback to Function1, or invoke throws ClassCastException. Types 4 and above 7 return the
 * callback's result, type 5 returns it cast to Z0.h_2, and the rest return Unit.
 */
package app.search

import app.model.PopularFaq
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

// Wraps a callback; [type] selects how the incoming argument is passed on to it.
class LambdaAdapter private constructor(
    val type: Int,
    val callback: Any
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    constructor(function: Function0<*>) : this(0, function)

    constructor(function: Function1<*, *>, type: Int) : this(type, function)

    constructor(function: Function2<*, *, *>) : this(7, function)

    override fun invoke(arg: Any?): Any? = when (type) {
        // Branch 0 ignores arg completely.
        0 -> {
            (callback as Function0<*>).invoke()
            Unit
        }
        1 -> {
            (callback as Function1<String, *>).invoke(arg as String)
            Unit
        }
        2 -> {
            (callback as Function1<String, *>).invoke(arg as String)
            Unit
        }
        3 -> {
            (callback as Function1<String, *>).invoke(arg as String)
            Unit
        }
        // Integer division truncates: 2_500_999 becomes 2 and 999_999 becomes 0.
        4 -> (callback as Function1<Long, *>).invoke((arg as Number).toLong() / 1_000_000)
        5 -> {
            // The callback's result must be a Z0.h_2. It is registered below and then returned
            // unchanged.
            val snapshot = (callback as Function1<Any?, *>).invoke(arg) as Z0.h_2
            // Registers the new snapshot's id with the open snapshots under the global lock.
            synchronized(Z0.o.b) {
                Z0.o.c = Z0.o.c.t(snapshot.d())
            }
            snapshot
        }
        6 -> {
            (callback as Function1<PopularFaq, *>).invoke(arg as PopularFaq)
            Unit
        }
        7 -> {
            val state = arg as q0.k_2
            // Passes state.e.value and the result of q0.b0_2.i applied to state.f, in that order.
            val value = state.e.value
            (callback as Function2<Any?, Any?, *>).invoke(value, q0.b0_2.i.invoke(state.f))
            Unit
        }
        else -> (callback as Function1<Long, *>).invoke((arg as Number).toLong())
    }
}

/*
 * Couples a View and an O1.A_2 with a coroutine scope whose context it takes from c. Method a runs
 * one suspending step: it pairs a j0_2 built from the request with a new o0_2 session and hands
 * both, along with the shared reference d, to Bg.H_2.k.
 */
package A1

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

class p0_2(@JvmField val a: View, @JvmField val b: O1.A_2, @JvmField val c: Bg.E_2) : Bg.E_2 {
    /**
     * Starts empty and is the same reference on every call to a, so all sessions started from one
     * instance share it.
     */
    @JvmField
    val d = AtomicReference<Any?>(null)

    fun a(request: F0.z_2, completion: We.c_2) {
        // Reuse the caller's continuation when it is being resumed, else start a new one.
        val continuation: m0_2
        // The sign bit of l marks a continuation that is being resumed. Subtracting Int.MIN_VALUE
        // clears that bit before the continuation is reused.
        if (completion is m0_2 && (completion.l and Int.MIN_VALUE) != 0) {
            completion.l -= Int.MIN_VALUE
            continuation = completion
        } else {
            continuation = m0_2(this, completion)
        }
        val result = continuation.j
        val suspended = Ve.a_2.COROUTINE_SUSPENDED
        val label = continuation.l
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Qe.o.b(result)
        } else {
            Qe.o.b(result)
            val current = d
            val start = j0_2(2, request, this)
            val session = o0_2(this, null)
            // Label 1 is stored before the call so that a resume skips the session setup and ends
            // at the throw.
            continuation.l = 1
            if (Bg.H_2.k(b1.s_2(start, current, session, null), continuation) == suspended) {
                return
            }
        }
        throw KotlinNothingValueException()
    }

    override fun getCoroutineContext(): CoroutineContext = c.getCoroutineContext()
}

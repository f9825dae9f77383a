package app.flow

import Eg.j0_2
import Eg.w0_2
import Fg.b_2
import Fg.c_2
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Slot that is free while [state] is null, allocated while it holds the marker,
 * and waiting while it holds a suspended continuation.
 */
class SingleSlotWaiter : c_2<w0_2<*>>() {
    @JvmField
    val state = AtomicReference<Any?>(null)

    /**
     * Allocation succeeds only while the slot is free; afterwards it holds the marker until b
     * frees it.
     */
    override fun a(flow: w0_2<*>): Boolean {
        val ref = state
        return if (ref.get() != null) {
            false
        } else {
            ref.set(j0_2.b)
            true
        }
    }

    override fun b(flow: w0_2<*>): Array<Continuation<Unit>?> {
        // Freeing always resets the slot to null, whatever it held.
        state.set(null)
        return b_2.a
    }

    /** Parks the caller in the slot; resumes at once if the slot no longer holds the marker. */
    suspend fun awaitSlot() {
        suspendCancellableCoroutine<Unit> { cont ->
            val ref = state
            val marker = j0_2.b
            // Keeps retrying while the slot still holds the marker; once it holds anything else,
            // the caller resumes at once instead of parking.
            while (!ref.compareAndSet(marker, cont)) {
                if (ref.get() !== marker) {
                    cont.resume(Unit)
                    break
                }
            }
        }
    }
}

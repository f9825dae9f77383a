/*
 * Reacts to lifecycle events for the object held in b. Depending on a, it tears down resources
 * only on ON_DESTROY, hands the event to a helper, copies the event's target state into a
 * controller, calls a handler read from state, or tracks whether the owner is between ON_START and
 * ON_STOP.
 */
package A1

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

// Shared lifecycle observer for several call sites; `a` selects the behaviour for the captured `b`.
class p1_2(@JvmField val b: Any?, @JvmField val a: Int) : LifecycleEventObserver {

    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        when (a) {
            0 -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    (b as b_2).e()
                }
            }
            1 -> {
                val scanner = b as Im.Y_2
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // On ON_DESTROY, d is shut down and e is closed first. Then c.p receives
                    // e0(false), but only when g exists, its c.q is set and info.b.k() is true,
                    // and g is read again before that call.
                    scanner.d.shutdown()
                    scanner.e.close()
                    val attached = scanner.g
                    if (attached != null) {
                        val info = attached.c.q
                        if (info != null && info.b.k()) {
                            val current = scanner.g
                            if (current != null) {
                                val control = current.c.p
                                if (control != null) {
                                    control.e0(false)
                                }
                            }
                        }
                    }
                }
            }
            2 -> Lifecycle.a(b as Eg.w0_2, owner, event)
            3 -> {
                val controller = b as b3.u_2
                // The target state is stored on every event, but entries are updated and their c()
                // called only while controller.c is non-null.
                controller.r = event.targetState
                if (controller.c != null) {
                    for (entry in controller.g as Iterable<b3.o>) {
                        entry.d = event.targetState
                        entry.c()
                    }
                }
            }
            4 -> {
                val state: P0.V0_2 = b as P0.X_2
                (state.getValue() as Function1<Lifecycle.Event, Any?>).invoke(event)
            }
            else -> {
                val tracker = b as o3.d_2
                // Other events leave f unchanged, so after ON_START and then ON_PAUSE it still
                // reads true.
                if (event == Lifecycle.Event.ON_START) {
                    tracker.f = true
                } else if (event == Lifecycle.Event.ON_STOP) {
                    tracker.f = false
                }
            }
        }
    }
}

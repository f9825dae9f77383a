/*
 * Mirrors ReturnableActionCoroutine except that the filter it passes is RIDEABLE. After
 * Bg.O_2.b(30L, this) either returns or resumes, onToggleButtonClick receives RIDEABLE. A
 * suspended return passes the marker up unchanged.
 */
package app.map

import app.model.PortFilterType

/** Switches the port filter to rideable ports after a short delay. */
class RideableActionCoroutine(
    val actions: PortFilterActions,
    completion: Ue.a_2?,
) : We.i_2(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Ue.a_2): Ue.a_2 {
        return RideableActionCoroutine(actions, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        // Creates a fresh instance for each call, so concurrent invocations do not share label.
        return (create(scope as Bg.E_2, completion as Ue.a_2) as RideableActionCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = Ve.a_2.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                // Any label outside 0 and 1 throws here.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Qe.o.b(result)
        } else {
            Qe.o.b(result)
            // Setting label first means a resume skips the call and goes straight to the toggle.
            label = 1
            if (Bg.O_2.b(30L, this) === suspended) {
                return suspended
            }
        }
        actions.onToggleButtonClick.invoke(PortFilterType.RIDEABLE)
        return Unit
    }
}

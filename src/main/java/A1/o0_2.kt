/*
 * Runs one text-input session as a two-argument suspend lambda. create copies the owning p0_2 into
 * a fresh instance and stores the first argument in k. invokeSuspend then runs a state machine
 * whose label is kept in j.
 */
package A1

class o0_2(@JvmField val l: p0_2, completion: Ue.a_2?) : We.i_2(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var j = 0

    @JvmField
    var k: Any? = null

    override fun create(value: Any?, completion: Ue.a_2): Ue.a_2 {
        val lambda = o0_2(l, completion)
        lambda.k = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        (create(p1 as R0_2, p2 as Ue.a_2) as o0_2).invokeSuspend(Unit)
        return Ve.a_2.COROUTINE_SUSPENDED
    }

    // Starts text input on the service and suspends until cancelled.
    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = Ve.a_2.COROUTINE_SUSPENDED
        val label = j
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Qe.o.b(result)
        } else {
            Qe.o.b(result)
            val scope = k as R0_2
            val session = l
            // j is set to 1 before suspending so that a later resume takes the label-1 path, which
            // ends at the throw below.
            j = 1
            val continuation = Bg.m_2(1, Ve.f_2.b(this))
            continuation.r()
            val service = session.b
            val platformService = service.a
            platformService.b()
            service.b.set(O1.F_2(service, platformService))
            continuation.t(j0_2(3, scope, session))
            if (continuation.p() == suspended) {
                return suspended
            }
        }
        throw KotlinNothingValueException()
    }
}

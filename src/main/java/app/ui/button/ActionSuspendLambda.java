/*
 * Coroutine body that sends PinEvent.INSTANCE to the target through j and then completes with
 * Unit. Each invoke first builds a fresh copy through create and then runs its invokeSuspend with
 * Unit.
 */
package app.ui.button;

import Bg.E_2;

import Qe.o;

import app.pin.PinEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionSuspendLambda extends We.i_2 implements Function2 {
    public final Dg.j_2 target;

    public ActionSuspendLambda(Dg.j_2 target, Ue.a_2 continuation) {
        super(2, continuation);
        this.target = target;
    }

    @Override
    public final Ue.a_2 create(Object value, Ue.a_2 continuation) {
        return new ActionSuspendLambda(this.target, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Ve.a_2 coroutineSingletons = Ve.a_2.COROUTINE_SUSPENDED;
        // o.b receives the incoming result before the event is sent. The body never returns the
        // suspended marker, so it finishes in a single step.
        o.b(result);
        PinEvent pin = PinEvent.INSTANCE;
        target.j(pin);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ActionSuspendLambda) create((E_2) scope, (Ue.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

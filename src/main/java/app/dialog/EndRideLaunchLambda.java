/*
 * Coroutine block for EndRideActivity. invoke uses create to build a fresh copy bound to the given
 * scope and runs that copy's body, which hands EndRideLoadCoroutine to Bg.H_2.u on that scope.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sc.luup.luup_android.ui.end_ride.EndRideActivity;

public final class EndRideLaunchLambda extends We.i_2 implements Function2 {
    public Object scope;
    public final EndRideActivity activity;

    public EndRideLaunchLambda(EndRideActivity endRideActivity, Ue.a_2 continuation2) {
        super(2, continuation2);
        this.activity = endRideActivity;
    }

    @Override
    public final Ue.a_2 create(Object obj, Ue.a_2 continuation2) {
        EndRideLaunchLambda endRideLaunchLambda = new EndRideLaunchLambda(activity, continuation2);
        // The scope is set on the new instance because its invokeSuspend reads it; the receiving
        // instance's own scope is left as it was.
        endRideLaunchLambda.scope = obj;
        return endRideLaunchLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((EndRideLaunchLambda) create((Bg.E_2) obj, (Ue.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ve.a_2 coroutineSingletons = Ve.a_2.COROUTINE_SUSPENDED;
        // Qe.o.b is applied to the incoming result first. The body has no suspension point, so the
        // COROUTINE_SUSPENDED value above is never returned.
        Qe.o.b(obj);
        // Hands EndRideLoadCoroutine to Bg.H_2.u with the captured scope, then returns Unit.INSTANCE
        // without suspending.
        Bg.H_2.u((Bg.E_2) scope, null, null, new EndRideLoadCoroutine(activity), 3);
        return Unit.INSTANCE;
    }
}

/*
 * Compose lambda for RideHistoryActivity whose behaviour is chosen by index. Index 1 wraps the
 * screen in AppScaffold and passes a new instance with index 0 as its content. Index 0 builds
 * navHostController from an empty T_2 array and passes it, with the "home" string and a
 * RideHistoryNavHostLambda, to s8.b_2.m.
 */
package app.ui.injection;

import androidx.compose.runtime.Composer;

import b3.I_2;
import b3.T_2;

import ef.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import scaffold.AppScaffoldKt;

import sc.luup.luup_android.ui.ride_history.RideHistoryActivity;

public final class RideHistoryContentLambda2 extends q_2 implements Function2 {
    public final RideHistoryActivity activity;
    public final int index;

    public RideHistoryContentLambda2(RideHistoryActivity rideHistoryActivity, int i) {
        super(2);
        this.index = i;
        this.activity = rideHistoryActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        RideHistoryActivity this$0 = this.activity;
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                // The second argument is masked with 11. Only when the result is 2 and B() returns
                // true does this branch call P() instead of building content. For example, a value
                // of 2 gives 2 & 11 = 2 and defers to B(), while 3 gives 3 and always builds.
                if ((((Number) obj2).intValue() & 11) != 2 || !((P0.o) composer).B()) {
                    I_2 navHostController = r1.c_2.u0(new T_2[0], composer);
                    s8.b_2.m(navHostController, "home", null, new RideHistoryNavHostLambda(this$0, navHostController, 1), composer, 56, 508);
                } else {
                    ((P0.o) composer).P();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((P0.o) composer2).B()) {
                    AppScaffoldKt.AppScaffold(false, X0.b_2.c(-981550750, composer2, new RideHistoryContentLambda2(this$0, 0)), composer2, 48);
                } else {
                    ((P0.o) composer2).P();
                }
                return Unit.INSTANCE;
        }
    }
}

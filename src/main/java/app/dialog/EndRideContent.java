/*
 * Composable body for EndRideActivity. It collects the RideViewModel negotiation flow as
 * lifecycle-aware state and hands EndRideStateSyncCoroutine to P0.d_2.g. It then renders
 * AppScaffold with a ComposeContentLambda built from the activity and that state.
 */
package app.dialog;

import app.scaffold.AppScaffoldKt;
import app.ui.dispatch.ComposeContentLambda;

import Eg.u0_2;

import P0.V0_2;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import sc.luup.luup_android.ui.end_ride.EndRideActivity;

public final class EndRideContent extends ef.q_2 implements Function2 {
    public final EndRideActivity activity;

    public EndRideContent(EndRideActivity endRideActivity) {
        super(2);
        this.activity = endRideActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip path: when the flags masked with 11 equal 2 and the composer's B() is true, it
        // calls P() and returns without collecting state. For example, flags 2 give 2 & 11 = 2 and
        // may skip, while flags 3 give 3 and always render.
        if ((((Number) obj2).intValue() & 11) == 2) {
            P0.o composerImpl = (P0.o) composer;
            if (composerImpl.B()) {
                composerImpl.P();
                return Unit.INSTANCE;
            }
        }
        EndRideActivity endRideActivity = this.activity;
        // negotiation is cast to u0_2 before collecting. The resulting state object is what
        // ComposeContentLambda reads below.
        V0_2 state = FlowExtKt.collectAsStateWithLifecycle((u0_2) ((RideViewModel) endRideActivity.viewModel.getValue()).negotiation, (LifecycleOwner) null,
                (Lifecycle.State) null, (CoroutineContext) null, composer, 8, 7);
        // Keyed on Unit.INSTANCE, which never changes between calls.
        P0.d_2.g(composer, Unit.INSTANCE, new EndRideStateSyncCoroutine(endRideActivity, null));
        AppScaffoldKt.AppScaffold(false, X0.b_2.c(-999465597, composer, new ComposeContentLambda(3, endRideActivity, state)), composer, 48);
        return Unit.INSTANCE;
    }
}

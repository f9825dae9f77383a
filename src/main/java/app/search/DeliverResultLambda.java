/*
 * Coroutine block that, when run, passes the current place from a SearchUiState to a callback.
 * create copies the source and callback into a fresh instance, and invoke runs that copy's body
 * once.
 */
package app.search;

import Bg.E_2;

import app.model2.AddressResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeliverResultLambda extends We.i_2 implements Function2 {
    public final ef.q_2 callback;
    public final SearchUiState source;

    public DeliverResultLambda(SearchUiState searchUiState, Function1 function1, Ue.a_2 continuation2) {
        super(2, continuation2);
        this.source = searchUiState;
        // The Function1 must also be an ef.q_2; otherwise this cast throws ClassCastException at
        // construction.
        this.callback = (ef.q_2) function1;
    }

    @Override
    public final Ue.a_2 create(Object obj, Ue.a_2 continuation2) {
        ef.q_2 function = this.callback;
        // The scope argument obj is not stored; only the source and the callback carry over to the
        // new instance.
        return new DeliverResultLambda(this.source, (Function1) function, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((DeliverResultLambda) create((E_2) obj, (Ue.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ve.a_2 coroutineSingletons = Ve.a_2.COROUTINE_SUSPENDED;
        Qe.o.b(obj);
        // place is read when the body runs. With no place the callback is skipped, and the body
        // still completes with Unit.INSTANCE.
        AddressResult place = this.source.place;
        if (place != null) {
            ((Function1) this.callback).invoke(place);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body run against a Map2ViewModel: it updates the markers, stores the size of the given
 * list as pendingOptimizeCount, and clears a static initialization flag. Each invoke builds a new
 * instance with the same owner and list, and create ignores the CoroutineScope value.
 */
package app.location;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import app.ui.screens.ComposeScreensKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResetCountLambda extends SuspendLambda implements Function2 {
    public final Map2ViewModel owner;
    public final List items;

    public ResetCountLambda(Map2ViewModel $receiver, List $items, Continuation continuation) {
        super(2, continuation);
        this.owner = $receiver;
        this.items = $items;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResetCountLambda(this.owner, this.items, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ResetCountLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        this.owner.updateMarkers();
        // The size is read when the body runs, after the marker update has returned.
        this.owner.pendingOptimizeCount = this.items.size();
        // isInitialized is a static field of ComposeScreensKt, so clearing it affects every reader
        // of that field, not just this view model. It is cleared only after the markers and the
        // count are done.
        ComposeScreensKt.isInitialized = false;
        return Unit.INSTANCE;
    }
}

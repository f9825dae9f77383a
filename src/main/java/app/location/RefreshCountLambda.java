/*
 * Coroutine body run against a Map2ViewModel: it refreshes the port list, updates the markers,
 * then records the size of the given list as pendingOptimizeCount. Each invoke builds a new
 * instance with the same owner and list, and create ignores the CoroutineScope value.
 */
package app.location;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RefreshCountLambda extends SuspendLambda implements Function2 {
    public final Map2ViewModel owner;
    public final List items;

    public RefreshCountLambda(Map2ViewModel $receiver, List $optimized, Continuation continuation) {
        super(2, continuation);
        this.owner = $receiver;
        this.items = $optimized;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RefreshCountLambda(this.owner, this.items, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RefreshCountLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // The body never suspends, so it finishes in one pass and returns Unit.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // The port list is refreshed before the markers are updated. The count is written last,
        // after both calls return, so an exception in either leaves the count as it was.
        this.owner.refreshPortList();
        this.owner.updateMarkers();
        // The size is read when the body runs, not when the lambda is built.
        this.owner.pendingOptimizeCount = this.items.size();
        return Unit.INSTANCE;
    }
}

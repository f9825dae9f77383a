/*
 * Flow error handler for a riding service: a NotRidingException makes the service stop itself, and
 * any other Throwable is logged. invoke builds a new instance bound to the same service and the
 * caller's continuation, stores the error on it and runs its body directly. The body never
 * suspends.
 */
package app.location;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.flow.FlowCollector;
import app.functions.SuspendErrorHandler;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.logging.Logger;
import kotlin.ResultKt;
import kotlin.Unit;
import sc.luup.luup_android.core.entity.NotRidingException;
import sc.luup.luup_android.ui.map2.RidingService;

public final class StopRidingOnError extends SuspendLambda implements SuspendErrorHandler {
    public Throwable error;
    public final RidingService service;

    public StopRidingOnError(RidingService $service, Continuation continuation) {
        super(3, continuation);
        this.service = $service;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        FlowCollector flowCollector = (FlowCollector) collector;
        Throwable th = (Throwable) throwable;
        Continuation completion = (Continuation) continuation;
        StopRidingOnError composable = new StopRidingOnError(this.service, completion);
        composable.error = th;
        return composable.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the error is examined; invoke passes Unit,
        // which is not a failure.
        ResultKt.throwOnFailure($result);
        Throwable th = this.error;
        // The test is by type, so subclasses of NotRidingException also stop the service. Both
        // branches return Unit without rethrowing, so the error ends here either way.
        if (th instanceof NotRidingException) {
            this.service.stopSelf();
        } else {
            Logger.logger.log(th);
        }
        return Unit.INSTANCE;
    }
}

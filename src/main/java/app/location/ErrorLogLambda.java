/*
 * Flow error handler that logs a caught Throwable and returns Unit. invoke is the entry point: it
 * casts its three arguments, builds a fresh instance bound to the caller's continuation and the
 * error, and runs that instance's body at once. invokeSuspend then rethrows a failed resume
 * result, or else passes the stored error to Logger.logger.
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

public final class ErrorLogLambda extends SuspendLambda implements SuspendErrorHandler {
    /**
     * Holds the Throwable for one run. It is set on the fresh copy made in invoke, before
     * invokeSuspend reads it.
     */
    public Throwable error;
    /**
     * Selects a switch branch; all four branches do the same work.
     */
    public final int variant;

    public ErrorLogLambda(int arity, Continuation continuation, int variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object continuation) {
        int variant = this.variant;
        FlowCollector flowCollector = (FlowCollector) collector;
        Throwable th = (Throwable) throwable;
        // The continuation passed in becomes the completion of the new instance.
        Continuation completion = (Continuation) continuation;
        switch (variant) {
            case 0: {
                ErrorLogLambda composable = new ErrorLogLambda(3, completion, 0);
                composable.error = th;
                return composable.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                ErrorLogLambda composable2 = new ErrorLogLambda(3, completion, 1);
                composable2.error = th;
                return composable2.invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                ErrorLogLambda composable3 = new ErrorLogLambda(3, completion, 2);
                composable3.error = th;
                return composable3.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                ErrorLogLambda composable4 = new ErrorLogLambda(3, completion, 3);
                composable4.error = th;
                return composable4.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.variant) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows when the delivered result is a failure, before anything
                // is logged. invoke passes Unit, which is not a failure.
                ResultKt.throwOnFailure($result);
                Throwable th = this.error;
                // The error is only logged, not rethrown, and Unit is returned, so the call
                // completes normally.
                Logger.logger.log(th);
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                Throwable th2 = this.error;
                Logger.logger.log(th2);
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                Throwable th3 = this.error;
                Logger.logger.log(th3);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                Throwable th4 = this.error;
                Logger.logger.log(th4);
                return Unit.INSTANCE;
            }
        }
    }
}

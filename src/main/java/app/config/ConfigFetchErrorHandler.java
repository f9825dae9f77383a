/*
 * Suspend lambda that takes a String error message, logs it at error level under the tag
 * SessionConfigFetcher and returns Unit. invoke builds a fresh instance through create, which
 * stores the argument in L$0, and then runs invokeSuspend on that instance at once, so the body
 * never suspends.
 */
package app.config;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ConfigFetchErrorHandler extends SuspendLambda implements Function2 {
    public Object L$0;

    public ConfigFetchErrorHandler(int arity, Continuation $completion) {
        super(arity, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        return ((ConfigFetchErrorHandler) create((String) p1, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        ConfigFetchErrorHandler confirmRedirectLocation = new ConfigFetchErrorHandler(2, $completion);
        confirmRedirectLocation.L$0 = value;
        return confirmRedirectLocation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda was resumed with a failure, so a failed result never reaches the
        // log line.
        ResultKt.throwOnFailure($result);
        String errorMessage = (String) this.L$0;
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + errorMessage);
        return Unit.INSTANCE;
    }
}

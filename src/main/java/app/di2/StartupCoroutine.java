/*
 * Suspend lambda whose argument is an E_2 scope. invoke makes a fresh copy through create, which
 * keeps the same app and stores the scope in L$0, and runs that copy. The body calls H_2.u five
 * times with that scope, each time with a new task built from the app, and returns Unit without
 * suspending.
 */
package app.di2;

import Bg.E_2;
import Bg.H_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import sc.luup.luup_android.ScooterApp;

/**
 * Launches the app's startup jobs in the given scope.
 */
public final class StartupCoroutine extends SuspendLambda implements Function2 {
    public Object L$0;
    public final ScooterApp app;

    public StartupCoroutine(ScooterApp scooterApp, Continuation $completion) {
        super(2, $completion);
        this.app = scooterApp;
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        return ((StartupCoroutine) create((E_2) p1, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        StartupCoroutine oldValFound = new StartupCoroutine(this.app, $completion);
        oldValFound.L$0 = value;
        return oldValFound;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any task reaches the scope.
        ResultKt.throwOnFailure($result);
        E_2 appScope = (E_2) this.L$0;
        // All five calls pass the same scope, nulls and 3, and differ only in the task type, each
        // built from this app with a null continuation.
        H_2.u(appScope, null, null, new StartupTask(this.app, null), 3);
        H_2.u(appScope, null, null, new TapGuideCallbacks(this.app, null), 3);
        H_2.u(appScope, null, null, new ResultItem(this.app, null), 3);
        H_2.u(appScope, null, null, new PageFlowFactory(this.app, null), 3);
        H_2.u(appScope, null, null, new BackgroundStartupTask(this.app, null), 3);
        return Unit.INSTANCE;
    }
}

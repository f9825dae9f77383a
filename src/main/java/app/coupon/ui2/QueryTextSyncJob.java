/*
 * Coroutine body that, once started, checks the query held in a PortStateHolder and, when one is
 * present, calls b on the stored q_2 and moves the text field's selection to the end of its text.
 * It runs straight through without suspending and returns Unit. create builds a fresh instance for
 * each launch, and every instance shares the same three references.
 */
package app.coupon.ui2;

import kotlinx.coroutines.CoroutineScope;

import O1.TextFieldValue;

import P0.X_2;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.ui.nearby.PortStateHolder;

import g1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class QueryTextSyncJob extends SuspendLambda implements Function2 {
    public final PortStateHolder query;
    public final q_2 onChanged;
    public final X_2 textState;

    public QueryTextSyncJob(PortStateHolder portStateHolder, q_2 focusRequesterHolder, X_2 mutableState, Continuation continuation) {
        super(2, continuation);
        this.query = portStateHolder;
        this.onChanged = focusRequesterHolder;
        this.textState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        X_2 mutableState = this.textState;
        return new QueryTextSyncJob(this.query, this.onChanged, mutableState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QueryTextSyncJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any state is
        // touched.
        ResultKt.throwOnFailure(obj);
        PortStateHolder portStateHolder = this.query;
        String str = (String) portStateHolder.queryState.getValue();
        // A null query leaves both the q_2 and the text state untouched.
        if (str != null) {
            this.onChanged.b();
            // Place the cursor at the end of the current text.
            X_2 mutableState = this.textState;
            TextFieldValue textFieldValue = (TextFieldValue) mutableState.getValue();
            int i = ((TextFieldValue) mutableState.getValue()).annotatedString.text.length();
            // For text "abc", i is 3 and the new value gets the range from j(3, 3); the length is
            // re-read from the state rather than taken from the local copy, which holds the same
            // value here.
            mutableState.setValue(TextFieldValue.a(textFieldValue, null, W.e_2.j(i, i), 5));
        }
        return Unit.INSTANCE;
    }
}

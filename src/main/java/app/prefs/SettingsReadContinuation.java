/*
 * Continuation state for BrazeManager.fetchPushToken: on resume it stores the delivered value and
 * calls that method again with itself.
 */
package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsReadContinuation extends ContinuationImpl {
    public Object result;
    public final BrazeManager repository;

    public int label;

    public SettingsReadContinuation(BrazeManager repository, ContinuationImpl contIn) {
        super(contIn);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine convention for marking a
        // resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchPushToken(this);
    }
}

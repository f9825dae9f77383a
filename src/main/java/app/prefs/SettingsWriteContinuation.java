/*
 * Continuation state for BrazeManager.configureAndRegister: on resume it stores the delivered
 * value and calls that method again with itself.
 */
package app.prefs;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsWriteContinuation extends ContinuationImpl {
    public Object result;
    public BrazeManager previousRepository;
    public final BrazeManager repository;

    public int label;

    public SettingsWriteContinuation(BrazeManager repository, ContinuationImpl contIn) {
        super(contIn);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine convention, marking this call
        // as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.repository.configureAndRegister(this);
    }
}

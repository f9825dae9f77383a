/*
 * Continuation for MixedTaskHolder.fetchRemote: on resume it stores the value, marks the label and
 * calls fetchRemote again with a null first argument and itself.
 */
package app.save;

import result.Result;

import app.ekyc.flow.MixedTaskHolder;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SaveStateContinuation extends ContinuationImpl {
    public Object result;
    public final MixedTaskHolder service;

    public int label;

    public SaveStateContinuation(MixedTaskHolder service, ContinuationImpl contIn) {
        super(contIn);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objA = this.service.fetchRemote(null, this);
        // If fetchRemote suspends again the suspension marker is passed up unchanged; any other
        // value is wrapped in a Result.
        if (objA == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objA;
        }
        return new Result<>(objA);
    }
}

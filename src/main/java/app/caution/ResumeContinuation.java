/*
 * Coroutine state for the suspend function ResourceHub.shouldShowLogoutDialog. It keeps the
 * state-machine label, the resumed result and locals saved across suspension.
 */
package app.caution;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.ekyc.flow.ResourceHub;

import earphone.EarphoneState;

public final class ResumeContinuation extends ContinuationImpl
{
    public int label;
    public Object result;
    public ResourceHub savedHub;
    public EarphoneState pendingResult;
    public final ResourceHub stateHolder;

    public ResumeContinuation(ResourceHub hub, ContinuationImpl $completion) {
        super($completion);
        this.stateHolder = hub;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // flag the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Handing this object back lets the function read label and the saved fields and continue
        // where it suspended.
        return ResourceHub.shouldShowLogoutDialog(this.stateHolder, null, this);
    }
}

/*
 * Continuation that resumes RideViewModel.runWithLoadingFlag. It stores the resumed value, sets
 * the sign bit of label and re-enters that method with null and itself, passing a suspended marker
 * straight back.
 */
package app.dialog;

public final class ComputeContinuation extends We.c_2 {
    public RideViewModel caller;
    public final RideViewModel owner;
    public int label;
    public Object result;

    public ComputeContinuation(RideViewModel rideViewModel, We.c_2 continuation) {
        super(continuation);
        this.owner = rideViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objRunWithLoadingFlag = this.owner.runWithLoadingFlag$luup_android(null, this);
        // Any result that is not COROUTINE_SUSPENDED is wrapped in Qe.m_2 before it is returned.
        return objRunWithLoadingFlag == Ve.a_2.COROUTINE_SUSPENDED ? objRunWithLoadingFlag : new Qe.m_2<>(objRunWithLoadingFlag);
    }
}

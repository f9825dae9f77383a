/*
 * Continuation that resumes RideViewModel.collectLocationFlow. It saves the resumed value, flags
 * label, re-enters that method, and then returns COROUTINE_SUSPENDED whatever the method returned.
 */
package app.dialog;

public final class ProcessContinuation extends We.c_2 {
    public final RideViewModel owner;
    public int label;
    public Object result;

    public ProcessContinuation(RideViewModel rideViewModel, We.c_2 continuation) {
        super(continuation);
        this.owner = rideViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        this.owner.collectLocationFlow(this);
        return Ve.a_2.COROUTINE_SUSPENDED;
    }
}

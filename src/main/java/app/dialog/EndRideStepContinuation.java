/*
 * Continuation that resumes SnackbarObserver.showErrorAndLaunch. It saves the resumed value, sets
 * the sign bit of label, re-enters that method with null and itself, and returns the method's
 * result unwrapped.
 */
package app.dialog;

public final class EndRideStepContinuation extends We.c_2 {
    public SnackbarObserver caller;
    public final SnackbarObserver owner;
    public int label;
    public Object result;

    public EndRideStepContinuation(SnackbarObserver snackbarObserver, We.c_2 continuation) {
        super(continuation);
        this.owner = snackbarObserver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.showErrorAndLaunch(null, this);
    }
}

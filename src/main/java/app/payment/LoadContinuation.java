/*
 * Resume state for AuthRepository.syncUserData: on resume it saves the incoming value, sets the
 * top bit of state, and calls syncUserData on holder, not on the mutable owner field, with this
 * object.
 */
package app.payment;

public final class LoadContinuation extends We.c_2 {
    public Object result;
    public int state;
    public AuthRepository owner;

    public final AuthRepository holder;

    public LoadContinuation(AuthRepository authRepository, We.c_2 continuation) {
        super(continuation);
        this.holder = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return this.holder.syncUserData(this);
    }
}

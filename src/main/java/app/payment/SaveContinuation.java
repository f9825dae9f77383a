/*
 * Resume state for AuthRepository.getUserDocument: invokeSuspend stores the incoming value, sets
 * the top bit of state, and calls getUserDocument with null, 0 and this object.
 */
package app.payment;

public final class SaveContinuation extends We.c_2 {
    public String name;
    public int state;
    public Object result;

    public final AuthRepository owner;

    public SaveContinuation(AuthRepository authRepository, We.c_2 continuation) {
        super(continuation);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return this.owner.getUserDocument(null, 0, this);
    }
}

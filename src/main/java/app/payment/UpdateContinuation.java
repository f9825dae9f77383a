/*
 * Resume state for AuthRepository.getUserPublicKey, with string, date and boolean fields for saved
 * data. invokeSuspend stores the incoming value, sets the top bit of state and calls
 * getUserPublicKey on holder with four nulls and this object.
 */
package app.payment;

import java.util.Date;

public final class UpdateContinuation extends We.c_2 {
    public String label;
    public String name;
    public Date date;
    public Boolean flag;
    public AuthRepository owner;
    public int state;
    public Object result;

    public final AuthRepository holder;

    public UpdateContinuation(AuthRepository authRepository, We.c_2 continuation) {
        super(continuation);
        this.holder = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;

        return this.holder.getUserPublicKey(null, null, null, null, this);
    }
}

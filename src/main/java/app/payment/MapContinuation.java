/*
 * Resume state for AuthRepository.signIn: invokeSuspend stores the incoming value in value rather
 * than result, sets the top bit of state, and calls signIn with null and this object.
 */
package app.payment;

import java.util.Map;
import source.SourceModel;

public final class MapContinuation extends We.c_2 {
    public Object result;
    public int state;
    public Object value;
    public Map map;
    public SourceModel source;

    public final AuthRepository owner;

    public MapContinuation(AuthRepository authRepository, We.c_2 continuation) {
        super(continuation);
        this.owner = authRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= 0x80000000;
        return this.owner.signIn(null, this);
    }
}

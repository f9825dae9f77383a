/*
 * Resumption record for Map2ViewModel.checkBusinessHoursAndDistance. On resume it stores the
 * result and re-enters that static method with the captured view model and itself.
 */
package app.location;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BusinessHoursContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final Map2ViewModel target;

    public BusinessHoursContinuation(Map2ViewModel $target, ContinuationImpl continuation) {
        super(continuation);
        this.target = $target;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets only the sign bit of labelBits and leaves the lower bits as they were.
        this.labelBits |= Integer.MIN_VALUE;
        return Map2ViewModel.checkBusinessHoursAndDistance(this.target, false, this);
    }
}

package app.beltevel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SmsAuthViewModel this$0;

    public OwnerContinuation(SmsAuthViewModel smsAuthViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = smsAuthViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the lower bits, so for example label 2 becomes
        // Integer.MIN_VALUE + 2. Then belteVel is re-entered with this same object.
        this.label |= Integer.MIN_VALUE;
        return SmsAuthViewModel.belteVel(this.this$0, this);
    }
}

/*
 * A bound function reference whose receiver is a CouponViewModel. Invoking it launches a
 * PageFlowFactory job for that view model in the view model's own scope.
 */
package app.coupon;

import app.coroutines.CoroutineLauncher;

import androidx.lifecycle.ViewModelKt;

import lambda.FunctionReferenceBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelRefresh extends FunctionReferenceBase implements Function0 {
    @Override
    public final Object invoke() {
        CouponViewModel couponViewModel = (CouponViewModel) this.receiver;
        // The two nulls, the false flag and the 3 passed to launch are fixed for every call.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(couponViewModel), null, null, new PageFlowFactory(couponViewModel, false, null), 3);
        return Unit.INSTANCE;
    }

    public ViewModelRefresh(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}

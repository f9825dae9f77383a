/*
 * Zero-argument callbacks for the subscription activity, selected by switchId. Value 0 finishes
 * the activity, 1 clears the form's loading flag and 2 launches a coroutine in the view model's
 * scope. Value 3 returns the ViewModelStore, and any other value returns the default creation
 * extras.
 */
package ui.subscription;

import app.coroutines.CoroutineLauncher;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sc.luup.luup_android.ui.subscription.SubscriptionActivity;

public final class SubscriptionCallbacks extends Lambda implements Function0 {
    public final SubscriptionActivity activity;
    public final int switchId;

    public final Object invokeAction() {
        switch (this.switchId) {
            case 0:
                this.activity.finish();
                return Unit.INSTANCE;
            case 1:
                int i = SubscriptionActivity.INITIAL_STATE;
                this.activity.getViewModel().formState.loading.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                int i2 = SubscriptionActivity.INITIAL_STATE;
                CameraStatus p = this.activity.getViewModel();
                // getClass() throws NullPointerException if no view model is returned, so nothing
                // is launched in that case.
                p.getClass();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(p), null, null, new CaptureCallback(p, null), 3);
                return Unit.INSTANCE;
            case 3:
                // Case 3 and the default case return objects rather than Unit, so their result is
                // meant to be used by the caller.
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return invokeAction();
    }

    public SubscriptionCallbacks(SubscriptionActivity subscriptionActivity, int i) {
        super(0);
        this.switchId = i;
        this.activity = subscriptionActivity;
    }
}

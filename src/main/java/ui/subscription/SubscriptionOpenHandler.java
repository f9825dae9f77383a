/*
 * One-argument callbacks for the subscription activity. switchId 0 stores a Boolean into the
 * form's results state, and any other value opens the given Uri with an ACTION_VIEW intent.
 */
package ui.subscription;

import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sc.luup.luup_android.ui.subscription.SubscriptionActivity;

public final class SubscriptionOpenHandler extends Lambda implements Function1 {
    public final SubscriptionActivity activity;
    public final int switchId;

    public final Object invokeAction(Object obj) {
        switch (this.switchId) {
            case 0:
                Boolean bool = (Boolean) obj;
                // Unboxing throws NullPointerException on a null argument, before the results
                // state is touched.
                bool.booleanValue();
                int i = SubscriptionActivity.INITIAL_STATE;
                this.activity.getViewModel().formState.results.setValue(bool);
                return Unit.INSTANCE;
            default:
                // A non-Uri argument throws ClassCastException, and startActivity throws
                // ActivityNotFoundException when no app can handle the Uri.
                this.activity.startActivity(new Intent("android.intent.action.VIEW", (Uri) obj));
                return Unit.INSTANCE;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return invokeAction(obj);
    }

    public SubscriptionOpenHandler(SubscriptionActivity subscriptionActivity, int i) {
        super(1);
        this.switchId = i;
        this.activity = subscriptionActivity;
    }
}

/*
 * A no-argument callback whose behaviour is chosen by kind: 0 closes the held activity, and any
 * other value opens SubscriptionActivity from it.
 */
package app.helmet;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sc.luup.luup_android.ui.subscription.SubscriptionActivity;

public final class ActivityNavigationAction extends Lambda implements Function0 {

    public final Activity activity;

    public ActivityNavigationAction(Activity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Chooses the branch in invoke; only 0 is special, and every other value means navigating to
     * subscriptions.
     */
    public final int kind;

    @Override
    public final Object invoke() {
        Unit unit;
        switch (this.kind) {
            case 0:
                this.activity.finish();
                unit = Unit.INSTANCE;
                break;
            default:
                Activity activity = this.activity;
                // The intent uses the held activity as its context, and startActivity is called on
                // that same activity.
                Intent intent = new Intent(activity, SubscriptionActivity.class);
                if (activity != null) {
                    activity.startActivity(intent);
                    unit = Unit.INSTANCE;
                } else {
                    unit = null;
                }
                break;
        }
        return unit;
    }
}

/*
 * Zero-argument function bound to one InAppBrowserActivity whose result is chosen by index: 0 and
 * 1 finish the activity and return Unit, 2 returns its ViewModelStore, and any other value returns
 * its default ViewModel creation extras.
 */
package browser;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import sc.luup.luup_android.ui.browser.InAppBrowserActivity;

public final class ActivityFinishLambda extends Lambda implements Function0 {
    public final int index;
    public final InAppBrowserActivity activity;

    public ActivityFinishLambda(InAppBrowserActivity activity, int index) {
        super(0);
        this.index = index;
        this.activity = activity;
    }

    public final Object invoke() {
        InAppBrowserActivity activity = this.activity;

        switch (index) {
            case 0:
                int defaultMode = InAppBrowserActivity.defaultMode;
                activity.finish();
                return Unit.INSTANCE;
            case 1:
                activity.finish();
                return Unit.INSTANCE;
            case 2:
                return activity.getViewModelStore();
            // Every index other than 0, 1 and 2, negative ones included, ends up here.
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }

}

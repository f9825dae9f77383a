/*
 * Returns the router activity's default view-model provider factory. The lookup waits until invoke
 * is called instead of happening at construction.
 */
package app.router;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import sc.luup.luup_android.ui.router.RouterActivity;

public final class RouterViewModelFactory extends Lambda implements Function0 {
    public final RouterActivity activity;

    public RouterViewModelFactory(RouterActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}

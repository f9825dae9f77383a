/*
 * Supplies two lookups on RouterActivity, chosen by kind. Kind 0 returns its view-model store and
 * any other kind returns its default view-model creation extras. Each is read when invoke runs,
 * not at construction.
 */
package app.router;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import sc.luup.luup_android.ui.router.RouterActivity;

public final class RouterStoreProvider extends Lambda implements Function0 {
    public final int kind;
    public final RouterActivity activity;

    public RouterStoreProvider(RouterActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}

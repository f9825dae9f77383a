/*
 * Deferred supplier that returns the activity's default ViewModel provider factory when invoked.
 * The factory is therefore fetched at call time rather than when this object is built.
 */
package app.ui.referfriend;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import sc.luup.luup_android.ui.refer_friend.ReferFriendActivity;

public final class ReferFriendViewModelFactory extends Lambda implements Function0 {
    public final ReferFriendActivity activity;

    public ReferFriendViewModelFactory(ReferFriendActivity referFriendActivity) {
        super(0);
        this.activity = referFriendActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}

/*
 * Returns the check-list activity's default view-model provider factory. The lookup waits until
 * invoke is called rather than happening at construction.
 */
package app.checklist;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import sc.luup.luup_android.ui.check_list.CheckListActivity;

public final class CheckListViewModelFactory extends Lambda implements Function0 {
    public final CheckListActivity activity;

    public CheckListViewModelFactory(CheckListActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}

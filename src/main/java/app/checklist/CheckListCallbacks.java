/*
 * Bundles the check-list activity's zero-argument callbacks into one Function0, and the kind fixed
 * at construction picks the behavior. Kind 0 refreshes the activity's stored permission state. It
 * then launches a granted job or a request job in the view model's scope, depending on whether
 * both fine and background location are held. Kind 1 closes the activity. Kind 2 returns the
 * activity's view-model store, and any other kind returns its default creation extras.
 */
package app.checklist;

import app.coroutines.CoroutineLauncher;

import collections.ArrayUtils;

import androidx.lifecycle.ViewModelKt;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import sc.luup.luup_android.ui.check_list.CheckListActivity;

public final class CheckListCallbacks extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke. CheckListContent passes 0 and 1 as the two actions it hands to
     * ScreenSection.
     */
    public final int kind;
    public final CheckListActivity activity;

    public CheckListCallbacks(CheckListActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        CheckListActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    int noFlags = CheckListActivity.NO_FLAGS;
                    // Refreshed first, so the stored state reflects the system before the grant
                    // check below.
                    activity.permissionState = activity.checkPermissionState();
                    Iterable iterable = (Iterable) ArrayUtils.listOf(new String[]{"android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_BACKGROUND_LOCATION"});
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        Iterator iterator = iterable.iterator();
                        // Stops at the first permission that needs a rationale; the result is not used.
                        while (iterator.hasNext() && !activity.shouldShowRequestPermissionRationale((String) iterator.next())) {}
                    }
                    // Both permissions must be held; holding only fine location still takes the
                    // request branch.
                    if (activity.getPermissionHelper()
                            .hasPermissions("android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                        RideCheckViewModel viewModel = activity.getViewModel();
                        Boolean missing = Boolean.FALSE;
                        // The missing flag is set to false before the job launches, so it already
                        // reads as not missing while the job runs.
                        viewModel.screenState.permissionMissing.setValue(missing);
                        RideCheckViewModel launchTarget = activity.getViewModel();
                        // Runs in the view model's scope, so the job is tied to the view model's
                        // lifetime rather than the activity's.
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(launchTarget), null, null, new PermissionGrantedJob(launchTarget, null), 3);
                    } else {
                        RideCheckViewModel viewModel = activity.getViewModel();
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new PermissionRequestJob(viewModel, null), 3);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int noFlags = CheckListActivity.NO_FLAGS;
                    // Passed by CheckListContent as the second callback to ScreenSection.show.
                    activity.finish();
                    return Unit.INSTANCE;
                }
            case 2:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}

/*
 * Fills dependency fields on one of several activity subclasses from a shared application
 * component. The kind passed to the constructor fixes which branch inject() takes. Each branch
 * fetches the generated component and reaches its appComponent through a cast to
 * app.di2.AppComponent. It then assigns provider results to fields of the concrete activity.
 */
package app.ui.injection;

import app.data.remote.LocalSettingsRepository;
import app.device.status.PermissionChecker;
import app.location.UiMarker;
import app.contact.ContactComponent;
import app.ride.RouterLaunchHolder;

import activity.BaseActivity;

import sc.luup.luup_android.ui.contact.ContactActivity;
import sc.luup.luup_android.ui.map2.Map2Activity;
import sc.luup.luup_android.ui.ride_history.RideHistoryActivity;

// Shared injector for the three activities: `kind` picks the activity,
// and `injected` makes the injection run only once per instance.
public abstract class InjectableActivity extends BaseActivity {
    /**
     * Branch selector for inject(): 0 means RideHistoryActivity, 1 means Map2Activity, and any
     * other value means ContactActivity. The subclass must pass the value that matches its own
     * type, or the cast in inject() throws ClassCastException.
     */
    public final int kind;
    public boolean injected;

    public InjectableActivity(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final void inject() {
        switch (this.kind) {
            case 0:
                // The flag is set before any cast or provider call, so a later inject() on the
                // same instance returns at once without fetching providers again.
                if (!this.injected) {
                    this.injected = true;
                    ChipErrorWithMessage chipErrorWithMessage = (ChipErrorWithMessage) generatedComponent();
                    RideHistoryActivity rideHistoryActivity = (RideHistoryActivity) this;
                    app.di2.AppComponent2 appComponent2 = ((app.di2.AppComponent) chipErrorWithMessage).appComponent;
                    // Every branch sets reportProcessKilledUseCase from the same
                    // routerLaunchHolderProvider; only the second assignment, where one exists,
                    // differs per activity.
                    rideHistoryActivity.reportProcessKilledUseCase = (RouterLaunchHolder) appComponent2.routerLaunchHolderProvider.get();
                    rideHistoryActivity.stateHolder = (LocalSettingsRepository) appComponent2.localSettingsRepositoryProvider.get();
                    return;
                }
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    UiMarker uiMarker = (UiMarker) generatedComponent();
                    Map2Activity map2Activity = (Map2Activity) this;
                    app.di2.AppComponent2 appComponent22 = ((app.di2.AppComponent) uiMarker).appComponent;
                    map2Activity.reportProcessKilledUseCase = (RouterLaunchHolder) appComponent22.routerLaunchHolderProvider.get();
                    map2Activity.permissionRepository = (PermissionChecker) appComponent22.permissionCheckerProvider.get();
                    return;
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    ContactComponent contactComponent = (ContactComponent) generatedComponent();
                    ((ContactActivity) this).reportProcessKilledUseCase = (RouterLaunchHolder) ((app.di2.AppComponent) contactComponent).appComponent.routerLaunchHolderProvider.get();
                    return;
                }
                return;
        }
    }
}

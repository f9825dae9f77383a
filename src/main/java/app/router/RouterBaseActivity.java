/*
 * Base activity for the router screen that builds its component lazily and supplies view models
 * through an injecting factory. The constructor registers a context listener. getHiltComponent
 * creates one ComponentManager under a lock on first use, and getComponent delegates to it.
 * onCreate fetches an ExtrasHolder from a retained view model and fills its extras if they are
 * empty, and onDestroy clears them.
 */
package app.router;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import app.appearance.ActivityContextListener;
import app.di2.AppComponent;
import app.ekyc.flow.DispatchTask;
import app.ui.components.BaseDecoder;

import activity.BaseActivity;

import components.ComponentManagerProvider;

import factories.InjectingViewModelFactory;
import factories.ViewModelEntryPoint;

import managers.ComponentManager;
import managers.ExtrasHolder;
import managers.RetainedComponentManager;
import managers.RetainedComponentViewModel;
import managers.RetainedViewModelFactory;

import sc.luup.luup_android.ui.router.RouterActivity;

public abstract class RouterBaseActivity extends BaseActivity implements ComponentManagerProvider {
    public ExtrasHolder extrasHolder;
    public volatile ComponentManager hiltComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public RouterBaseActivity() {
        // The cast requires this instance to be a RouterActivity; any other subclass fails with a
        // ClassCastException at construction.
        addOnContextAvailableListener(new ActivityContextListener((RouterActivity) this, 18));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory becomes the fallback inside InjectingViewModelFactory, alongside a
        // type registry and a DispatchTask built from the app component.
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        AppComponent appComponent = (AppComponent) ((ViewModelEntryPoint) BaseDecoder.getComponent(ViewModelEntryPoint.class, this));
        return new InjectingViewModelFactory(appComponent.buildTypeRegistry(), defaultViewModelProviderFactory, new DispatchTask(20, appComponent.appComponent, appComponent.moduleComponent));
    }

    public final ComponentManager getHiltComponent() {
        // The volatile field lets this unlocked read see a fully built manager. The second check
        // under componentLock stops two threads from each creating one.
        if (this.hiltComponent == null) {
            synchronized (this.componentLock) {
                if (this.hiltComponent == null) {
                    this.hiltComponent = new ComponentManager(this);
                }
            }
        }
        return this.hiltComponent;
    }

    @Override
    public final Object getComponent() {
        return getHiltComponent().getComponent();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the application provides components. Otherwise
        // extrasHolder stays null, and onDestroy skips the clearing step.
        if (getApplication() instanceof ComponentManagerProvider) {
            RetainedComponentManager retainedManager = getHiltComponent().retainedManager;
            ComponentActivity owner = retainedManager.viewModelStoreOwner;
            ComponentActivity activity = retainedManager.activity;
            // A ViewModelProvider keyed on the retained manager's store owner returns the same
            // RetainedComponentViewModel across configuration changes, so the holder outlives
            // activity recreation.
            ExtrasHolder holder = new ViewModelProvider(owner, new RetainedViewModelFactory(activity)).get(RetainedComponentViewModel.class).extrasHolder;
            this.extrasHolder = holder;
            // Filled only when empty, so extras already present are kept.
            if (holder.extras == null) {
                holder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ExtrasHolder holder = this.extrasHolder;
        if (holder != null) {
            // Cleared on each destroy, so the next onCreate fills the extras again.
            holder.extras = null;
        }
    }
}

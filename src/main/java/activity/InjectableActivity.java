/*
 * Base activity that ties each screen to a lazily built ComponentManager and to an extras holder
 * kept inside a ViewModel. Construction registers a context listener. When the application
 * provides components, onCreate fetches the ComponentViewModel through the manager's store owner
 * and factory activity, then fills its holder with this activity's default creation extras;
 * onDestroy clears them again. The default ViewModel factory is wrapped in a ChipResultStore built
 * from the AppComponent's type registry and a DispatchTask.
 */
package activity;

import app.appearance.ActivityContextListener;
import app.di2.AppComponent;
import app.di2.ComponentHolder;
import app.di2.RetainedComponent;
import app.ekyc.flow.DispatchTask;
import app.ui.components.BaseDecoder;

import providers.ComponentManagerProvider;

import managers.CameraStatus;
import managers.ComponentManager;
import managers.ComponentViewModel;
import managers.ComponentViewModelFactory;
import managers.ExtrasHolder;

import registry.TypeRegistry;

import viewmodels.ChipResultStore;
import viewmodels.Position;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import compat.CompatActivity;

public abstract class InjectableActivity extends CompatActivity implements ComponentManagerProvider {
    /**
     * Set only in onCreate, and only when the application is a ComponentManagerProvider; otherwise
     * it stays null, which is why onDestroy checks it.
     */
    public ExtrasHolder viewModelHolder;
    /**
     * Volatile so that the unlocked first check in componentManager() sees a fully published
     * instance created by another thread.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof ComponentManagerProvider) {
            CameraStatus d = componentManager().activities;
            ComponentActivity componentActivity = d.storeOwner;
            ComponentActivity componentActivity2 = d.factoryActivity;
            ExtrasHolder holder = new ViewModelProvider(componentActivity, new ComponentViewModelFactory(componentActivity2)).get(ComponentViewModel.class).holder;
            this.viewModelHolder = holder;
            // Extras are stored only when the holder is empty; a later onCreate keeps extras
            // already there until onDestroy resets them to null.
            if (holder.extras == null) {
                holder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the extras lets the next onCreate refill the holder with fresh extras instead
        // of keeping those of this destroyed activity.
        ExtrasHolder extrasHolder = this.viewModelHolder;
        if (extrasHolder != null) {
            extrasHolder.extras = null;
        }
    }

    public abstract void inject();

    @Override // providers.ComponentManagerProvider
    public final Object generatedComponent() {
        return componentManager().component();
    }

    public final ComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // The cast expects the component found for Position and this activity to be an
        // AppComponent; any other type throws ClassCastException.
        AppComponent component = (AppComponent) BaseDecoder.getComponent(Position.class, this);
        TypeRegistry registry = component.buildTypeRegistry();
        RetainedComponent retained = component.retained;
        ComponentHolder holder = component.holder;
        DispatchTask dispatchTask = new DispatchTask(20, holder, retained);
        return new ChipResultStore(registry, defaultViewModelProviderFactory, dispatchTask);
    }

    public InjectableActivity() {
        // Because of this cast, every concrete subclass must also extend BaseActivity, or
        // construction fails with ClassCastException.
        addOnContextAvailableListener(new ActivityContextListener((BaseActivity) this, 20));
    }
}

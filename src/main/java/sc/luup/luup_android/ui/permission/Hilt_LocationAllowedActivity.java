/*
 * Injects LocationAllowedActivity's dependencies once a context is available, and manages the
 * saved-state holder used by its view models. Both constructors register a context-available
 * listener that calls inject(). inject() lazily obtains the ActivityComponentManager, casts its
 * component to LocationAllowedActivity_GeneratedInjector, and hands over this activity. The
 * injected flag makes every call after the first do nothing. onCreate fetches the
 * SavedStateHandleHolder and onDestroy clears it, while view model lookups go through a factory
 * from DefaultViewModelFactories.
 */
package sc.luup.luup_android.ui.permission;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LocationAllowedActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the unlocked null check in componentManager() sees a fully built manager once
     * another thread has published it.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();
    /**
     * Stays null unless the application is a GeneratedComponentManager, which is why onDestroy
     * checks for null before clearing it.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Set before the injection call, so a repeated inject() becomes a no-op instead of overwriting
     * fields a second time.
     */
    private boolean injected = false;

    Hilt_LocationAllowedActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection runs on context availability, which comes before the subclass's onCreate body,
        // so injected fields are already set when that code runs.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder has no creation extras yet, so it is given the activity's default
            // extras before any SavedStateHandle is built from it.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    Hilt_LocationAllowedActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory, so view models Hilt knows about come from the component
        // and all others fall back to the default factory.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((LocationAllowedActivity_GeneratedInjector) generatedComponent()).injectLocationAllowedActivity((LocationAllowedActivity) UnsafeCasts.<LocationAllowedActivity>unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which point injection has already happened through the
        // listener.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking means the lock is taken only while the manager is still null, and
        // only one manager is ever created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}

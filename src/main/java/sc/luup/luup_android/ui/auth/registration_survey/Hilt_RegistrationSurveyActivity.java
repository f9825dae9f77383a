/*
 * Sets up Hilt dependency injection for RegistrationSurveyActivity, which extends this class. Both
 * constructors add a listener that injects the activity when its context becomes available, and a
 * flag makes that happen at most once. The lazily built activity component manager serves
 * injection, the view model factory and the saved-state holder. The holder is prepared after
 * super.onCreate and cleared in onDestroy if one was obtained.
 */
package sc.luup.luup_android.ui.auth.registration_survey;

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

public abstract class Hilt_RegistrationSurveyActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Declared volatile so a manager assigned inside the lock is safely seen by threads that read
     * it without locking.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Unsynchronized guard that lets inject run only once, even if a subclass calls it again.
     */
    private boolean injected = false;

    Hilt_RegistrationSurveyActivity() {
        _initHiltInternal();
    }

    Hilt_RegistrationSurveyActivity(int contentLayoutId) {
        super(contentLayoutId);
        _initHiltInternal();
    }

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Injection waits for the context-available callback instead of running in the constructor,
     * because the component manager needs the attached activity.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }});
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: once the manager exists, the lock is skipped; inside the lock,
        // the second test stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * This hook can be overridden to substitute a manager. componentManager invokes it at most
     * once per activity.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // DefaultViewModelFactories receives the superclass factory as its fallback and returns
        // the factory used for this activity.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void initSavedStateHandleHolder() {
        // When the application is not a GeneratedComponentManager, the holder stays null and
        // onDestroy skips it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // The activity's default creation extras are set only on an invalid holder.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    protected void inject() {
        if (!injected) {
            // The flag is raised before injecting, so a re-entrant call does nothing. The cast
            // assumes the component implements RegistrationSurveyActivity_GeneratedInjector.
            injected = true;
            ((RegistrationSurveyActivity_GeneratedInjector) generatedComponent()).injectRegistrationSurveyActivity(UnsafeCasts.<RegistrationSurveyActivity>unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is placed after super.onCreate so the activity is attached before its creation
        // extras are read.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The holder is null if the application check failed or onCreate never ran.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}

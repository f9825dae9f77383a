/*
 * Abstract activity base that wires dependency injection into the ride history activity. Each
 * constructor registers a context-available listener that calls inject, and inject runs at most
 * once. It casts the activity component to the injector interface so the component can fill the
 * subclass's fields. The component manager is built lazily under double-checked locking and is
 * shared by inject, generatedComponent and onCreate. onCreate fetches the saved-state handle
 * holder from that manager and onDestroy clears it, while the default view model factory is
 * wrapped by Hilt's activity factory.
 */
package sc.luup.luup_android.ui.ride_history;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RideHistoryActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager written inside the lock is seen fully built by threads that read it
   * outside the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps injection to one pass even if the context-available callback fires more than once.
   */
  private boolean injected = false;

  Hilt_RideHistoryActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_RideHistoryActivity(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // ComponentActivity dispatches this callback from its own onCreate, so fields are set by the
    // time a subclass's super.onCreate call returns.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // When the application is not a component manager, savedStateHandleHolder stays null, which
    // onDestroy checks for.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder is given the default creation extras, and a valid one keeps what it
      // already has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle arg0) {
    super.onCreate(arg0);
    // This runs after super.onCreate, by which point inject has already used the component.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @NonNull
  @Override
  public final ActivityComponentManager componentManager() {
    // The second null check inside the lock stops two threads that both saw null from each
    // creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @NonNull
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @NonNull
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a re-entrant call cannot inject a second
      // time.
      injected = true;
      ((RideHistoryActivity_GeneratedInjector) this.generatedComponent()).injectRideHistoryActivity(UnsafeCasts.<RideHistoryActivity>unsafeCast(this));
    }
  }
}

/*
 * Wires Hilt dependency injection into MaintenanceActivity. Construction registers a listener that
 * runs a one-time injection once a context is available. onCreate then attaches the activity
 * component's SavedStateHandleHolder to default view model creation extras, and onDestroy clears
 * that holder. One lazily created component manager is shared by injection, component lookup and
 * saved-state setup. View models obtained through the default factory go through Hilt's activity
 * factory, with the superclass factory passed as its delegate.
 */
package sc.luup.luup_android.ui.maintenance;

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

public abstract class Hilt_MaintenanceActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Assigned at most once under componentManagerLock; volatile so the unlocked null check in
   * componentManager sees a fully constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Makes inject run the injector at most once per instance, even if inject is called again.
   */
  private boolean injected = false;

  Hilt_MaintenanceActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_MaintenanceActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener is dispatched when the activity's context becomes available during onCreate, so
    // injected fields are set once a subclass has called super.onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // When the application is not a component manager, the holder stays null and onDestroy skips
    // clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder gets the activity's default creation extras, so a holder that is
      // already valid keeps its state.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      // If the component does not implement MaintenanceActivity_GeneratedInjector, this cast
      // throws ClassCastException.
      MaintenanceActivity_GeneratedInjector injector = (MaintenanceActivity_GeneratedInjector) generatedComponent();
      // unsafeCast narrows this to MaintenanceActivity without a check, so it relies on that
      // subclass being the runtime type.
      MaintenanceActivity unsafeCasted = UnsafeCasts.unsafeCast(this);
      injector.injectMaintenanceActivity(unsafeCasted);
    }
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is null when onCreate skipped setup, so the null check avoids a crash on
    // teardown.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock after setup, and the inner check
    // stops two racing threads from each creating a manager.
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

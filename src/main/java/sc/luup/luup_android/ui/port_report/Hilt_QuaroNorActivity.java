/*
 * Base activity that fills QuaroNorActivity's injected members from a lazily created
 * ActivityComponentManager. Each constructor registers a context-available listener, and that
 * listener calls inject() once the activity has a context. inject() casts the component to
 * QuaroNorActivity_GeneratedInjector and uses a flag so the work runs only once. onCreate takes
 * the saved state handle holder from the same manager, and onDestroy clears it. ViewModels
 * requested through the default factory go through Hilt's activity factory, which wraps the
 * superclass factory.
 */
package sc.luup.luup_android.ui.port_report;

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

/**@hide */
public abstract class Hilt_QuaroNorActivity extends
        AppCompatActivity implements
        GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked creation in componentManager() hands other threads a fully
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Once true, later inject() calls do nothing.
   */
  private boolean injected = false;

  Hilt_QuaroNorActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener is registered in the constructor, so injection happens as soon as a context
    // exists rather than waiting for subclass code.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Sets up the saved state handle holder when the application is a Hilt
   * component manager, supplying creation extras if the holder is invalid.
   */
  private void initSavedStateHandleHolder() {
    // If the application is not a Hilt component manager, the holder stays null, and onDestroy
    // skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      // Initialize the holder.
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()){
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
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a re-entrant inject() cannot inject twice.
      injected = true;
      ((QuaroNorActivity_GeneratedInjector) generatedComponent()).injectQuaroNorActivity(UnsafeCasts.<QuaroNorActivity>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the context listener has already injected.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The holder is null when the application was not a component manager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check skips the lock once the manager exists. The inner check stops two racing
    // threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**@hide */
  Hilt_QuaroNorActivity(int i) {
    // Passes the layout id i to AppCompatActivity and registers the same injection listener as the
    // no-argument constructor.
    super(i);
    _initHiltInternal();
  }
}

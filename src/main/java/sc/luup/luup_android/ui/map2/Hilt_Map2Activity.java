/*
 * Hooks Hilt injection into Map2Activity by injecting once when a context first becomes available.
 * onCreate then prepares the SavedStateHandleHolder for view model creation, and onDestroy clears
 * it. A single component manager, created on first use, serves injection, the component lookup and
 * the holder setup. The default view model factory comes from Hilt's activity factory, which
 * receives the superclass factory as its delegate.
 */
package sc.luup.luup_android.ui.map2;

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

public abstract class Hilt_Map2Activity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread passing the unsynchronized null check in componentManager never sees a
   * partly built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before the injector runs, so repeated inject calls return immediately after the first.
   */
  private boolean injected = false;

  Hilt_Map2Activity() {
    super();
    _initHiltInternal();
  }

  Hilt_Map2Activity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Deferring injection to the context-available callback means fields are filled during
    // onCreate, before code after super.onCreate in Map2Activity runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Holder setup happens only when the application acts as a Hilt component manager; otherwise
    // the field stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only on an invalid holder, leaving a valid holder's existing extras
      // untouched.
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
      // The cast throws ClassCastException if the component does not implement
      // Map2Activity_GeneratedInjector.
      Map2Activity_GeneratedInjector injector = (Map2Activity_GeneratedInjector) generatedComponent();
      // The unchecked narrowing holds only while Map2Activity is the concrete subclass of this
      // class.
      Map2Activity unsafeCasted = UnsafeCasts.unsafeCast(this);
      injector.injectMap2Activity(unsafeCasted);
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
    // Null whenever initSavedStateHandleHolder skipped setup, so the holder is cleared only when
    // it was assigned.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Two checks around the lock: the first keeps later calls lock-free, the second makes a
    // concurrent caller reuse the manager that was just built.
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

/*
 * Base class for AuthActivity that ties Hilt into the Android lifecycle. The constructor registers
 * a context-available listener, so fields are injected during super.onCreate, before any subclass
 * code that follows it. Injection goes through an ActivityComponentManager that is built lazily.
 * onCreate then takes a SavedStateHandleHolder from that manager, and onDestroy clears it. The
 * default view-model factory is wrapped so that Hilt view models can be created for this activity.
 */
package sc.luup.luup_android.ui.auth;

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

public abstract class Hilt_AuthActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Marked volatile so that the double-checked creation in componentManager publishes a fully
   * built manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  Hilt_AuthActivity() {
    _initHiltInternal();
  }

  /**
   * Forces Hilt to inject fields into this activity.
   */
  protected void inject() {
    // The flag limits injection to once per instance, however many times inject is called.
    if (!injected) {
      injected = true;
      ((AuthActivity_GeneratedInjector) this.generatedComponent()).injectAuthActivity(UnsafeCasts.<AuthActivity>unsafeCast(this));
    }
  }

  private void _initHiltInternal() {
    // Injection is put off to this callback because the activity has no application or context yet
    // while the constructor runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    // The holder is only set up when the application holds a Hilt component; otherwise it stays
    // null, which onDestroy checks for.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // When the holder reports itself invalid, it is given this activity's default view-model
      // creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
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
  public final ActivityComponentManager componentManager() {
    // The first check without the lock keeps later calls lock-free. The second check inside the
    // lock stops two racing threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt-bound view models get their injected dependencies from the wrapped factory. The
      // superclass factory is passed in as the delegate for all other view models.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  Hilt_AuthActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }
}

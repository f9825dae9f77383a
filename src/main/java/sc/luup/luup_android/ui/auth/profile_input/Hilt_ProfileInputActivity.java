/*
 * Base class for ProfileInputActivity that connects Hilt to the activity lifecycle. A
 * context-available listener, added in each constructor, injects fields once during
 * super.onCreate, through a component manager that is created lazily and thread-safely. After
 * super.onCreate, the SavedStateHandleHolder is obtained from that manager and seeded if needed,
 * and onDestroy clears it. The default view-model factory is replaced by one that can also build
 * Hilt view models.
 */
package sc.luup.luup_android.ui.auth.profile_input;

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

public abstract class Hilt_ProfileInputActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, paired with the lock object below, so a manager created on one thread is seen
   * complete by the others.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  Hilt_ProfileInputActivity() {
    _initHiltInternal();
  }

  /**
   * Forces Hilt to inject fields into this activity.
   */
  protected void inject() {
    // Setting the flag before injecting makes any later call a no-op.
    if (!injected) {
      injected = true;
      ((ProfileInputActivity_GeneratedInjector) this.generatedComponent()).injectProfileInputActivity(UnsafeCasts.<ProfileInputActivity>unsafeCast(this));
    }
  }

  private void _initHiltInternal() {
    // Both constructors route through here, because no context or application exists yet at
    // construction.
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
    // Skipped when the application does not hold a Hilt component; savedStateHandleHolder then
    // stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder receives the activity's default creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The null check covers activities whose application has no Hilt component, where the holder
    // was never set.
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
    // Double-checked locking, so only one manager is ever created even if threads race here.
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
      // The superclass factory is kept as the fallback for view models that Hilt does not bind.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  Hilt_ProfileInputActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }
}

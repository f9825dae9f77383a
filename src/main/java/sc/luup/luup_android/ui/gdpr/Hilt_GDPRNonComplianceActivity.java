/*
 * Base activity that connects GDPRNonComplianceActivity to Hilt. Each constructor registers a
 * context-available listener, and that listener injects the activity through a lazily created
 * ActivityComponentManager. The listener fires inside super.onCreate, so fields are set before the
 * rest of onCreate runs. onCreate then fetches the SavedStateHandleHolder, but only under a Hilt
 * application. onDestroy clears that holder. View-model creation is routed through Hilt's activity
 * factory.
 */
package sc.luup.luup_android.ui.gdpr;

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

public abstract class Hilt_GDPRNonComplianceActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * The field is volatile so the double-checked lock in componentManager publishes a fully built
   * manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Protected so a subclass can supply another manager. It is called at most once, under the lock.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check avoids locking once the manager exists. The second check inside the lock
    // stops two threads that both saw null from creating two managers.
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
   * The flag is set before the injector call, so any later call to inject returns without
   * injecting twice.
   */
  private boolean injected = false;

  /**
   * Stays null if onCreate never ran or the application holds no Hilt component, which is why
   * onDestroy tests for null.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  Hilt_GDPRNonComplianceActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_GDPRNonComplianceActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((GDPRNonComplianceActivity_GeneratedInjector) generatedComponent()).injectGDPRNonComplianceActivity(UnsafeCasts.<GDPRNonComplianceActivity>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // With a non-Hilt application, this step is skipped and no holder is fetched.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder has no creation extras yet. Seeding it with this activity's default
      // extras lets view models built later get a SavedStateHandle.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Guarded because onCreate may have left the field null.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the framework's default factory. Hilt-registered view models come from the component,
    // and others fall back to the factory passed in.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

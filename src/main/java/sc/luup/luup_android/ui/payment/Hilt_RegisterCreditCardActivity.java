/*
 * Base activity that adds Hilt field injection to RegisterCreditCardActivity. The constructors
 * register a context-available listener whose inject() runs at most once, resolving the activity
 * component through a lazily built ActivityComponentManager and filling fields via
 * RegisterCreditCardActivity_GeneratedInjector. After onCreate the component's
 * SavedStateHandleHolder is attached, and onDestroy clears it; getDefaultViewModelProviderFactory
 * wraps the default factory so Hilt view models resolve from the component.
 */
package sc.luup.luup_android.ui.payment;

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

public abstract class Hilt_RegisterCreditCardActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile because componentManager() reads it outside the lock; it starts null and is set once.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Prevents repeated injection if the context-available callback fires again.
   */
  private boolean injected = false;

  Hilt_RegisterCreditCardActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_RegisterCreditCardActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered from both constructors so injection happens before the subclass's onCreate logic
    // runs past super.onCreate.
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  /**
   * Subclasses may override this to supply another manager; by default it wraps this activity.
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
    // Double-checked locking: cheap read on the common path, and the inner check ensures only one
    // manager is ever created.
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
    // Classes registered with Hilt are built by the component; others go to the default factory
    // passed in.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a re-entrant call does nothing.
      injected = true;
      ((RegisterCreditCardActivity_GeneratedInjector) generatedComponent()).injectRegisterCreditCardActivity(UnsafeCasts.<RegisterCreditCardActivity>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Called after super.onCreate, when injection has already run.
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    // Only an application that manages a Hilt component supplies a holder; otherwise the field
    // stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // If the holder reports itself invalid, it receives the default creation extras needed to
      // build saved-state handles.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Skipped when no holder was obtained in onCreate.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}

/*
 * Base activity that sets up Hilt field injection for PaymentInfoActivity. Both constructors
 * register a listener that calls inject() once the context is available; inject() asks the lazily
 * created ActivityComponentManager for its component and fills the subclass's fields through
 * PaymentInfoActivity_GeneratedInjector. onCreate then takes the manager's SavedStateHandleHolder
 * and onDestroy clears it. The default ViewModel factory is wrapped so Hilt-registered view models
 * can be created.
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

public abstract class Hilt_PaymentInfoActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Created on first use by componentManager(); volatile so the double-checked locking there hands
   * other threads a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so a second context-available callback does not inject the fields again.
   */
  private boolean injected = false;

  Hilt_PaymentInfoActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_PaymentInfoActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The callback fires during super.onCreate, so injected fields are set before the subclass's
    // own onCreate code that follows that call.
    addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  /**
   * Overridable hook; the default manager is tied to this activity.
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
    // The unlocked check skips the lock once the manager exists; the second check inside the lock
    // stops two threads from each creating one.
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
    // Hilt-registered view models come from the component, and other classes fall back to the
    // wrapped default factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((PaymentInfoActivity_GeneratedInjector) generatedComponent()).injectPaymentInfoActivity(UnsafeCasts.<PaymentInfoActivity>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so injection has already created the component manager.
    initSavedStateHandleHolder();
  }

  private void initSavedStateHandleHolder() {
    // When the application holds no Hilt component the holder stays null, and onDestroy skips the
    // clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default creation extras so saved-state handles
      // can be built for view models.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Null when the application check in onCreate did not pass.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}

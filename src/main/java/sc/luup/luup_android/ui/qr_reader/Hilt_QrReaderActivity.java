/*
 * Base activity that wires QrReaderActivity into Hilt's dependency graph. Both constructors
 * register a context-available listener that calls inject() once, so the @Inject fields are filled
 * as soon as the activity has a context. inject(), generatedComponent() and the saved-state setup
 * all share one lazily created ActivityComponentManager. onCreate binds a SavedStateHandleHolder
 * after the superclass call, and onDestroy clears it. ViewModels are resolved through a Hilt
 * factory that wraps the default one.
 */
package sc.luup.luup_android.ui.qr_reader;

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

public abstract class Hilt_QrReaderActivity extends AppCompatActivity implements
    GeneratedComponentManagerHolder {
  /**
   * Created at most once by componentManager(). It is volatile so that any thread seeing it
   * non-null also sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject(), so a repeated context-available callback does not overwrite the fields with a
   * second injection.
   */
  private boolean injected = false;

  Hilt_QrReaderActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_QrReaderActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for this callback rather than running in the constructor, because at
    // construction time the activity is not yet attached to a context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // This applies only when the application holds a Hilt component. Otherwise the holder stays
    // null, and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder has no creation extras yet, so it is given this activity's default
      // ViewModel creation extras.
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
      // The flag is set before the injector runs, so a nested or later call returns without
      // injecting again.
      injected = true;
      ((QrReaderActivity_GeneratedInjector) generatedComponent()).injectQrReaderActivity(UnsafeCasts.<QrReaderActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs after super.onCreate so that the activity is fully attached before the component
    // manager supplies the holder.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unsynchronized check keeps later calls lock-free, and the second
    // check inside the lock stops two racing threads from each creating a manager.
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

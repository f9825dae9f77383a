/*
 * Registers QrReaderCameraViewModel with Hilt's ViewModel support in two halves. BindsModule, in
 * the ViewModel component, puts the view model into a map keyed by its class so it can be built on
 * request. KeyModule, in the activity-retained component, adds the same class key to a key set
 * that marks the class as a Hilt view model.
 */
package sc.luup.luup_android.ui.qr_reader;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = QrReaderCameraViewModel.class
)
public final class QrReaderCameraViewModel_HiltModules {
  /**
   * Private constructor, so the class is never instantiated; it only groups the two nested
   * modules.
   */
  private QrReaderCameraViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as ViewModel under its class key, and LazyClassKey defers
     * loading that class until the key is used.
     */
    @Binds
    @IntoMap
    @LazyClassKey(QrReaderCameraViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(QrReaderCameraViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(QrReaderCameraViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the value is always true.
      return true;
    }
  }
}

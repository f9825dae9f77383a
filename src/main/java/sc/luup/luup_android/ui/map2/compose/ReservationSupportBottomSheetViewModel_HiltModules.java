/*
 * Registers ReservationSupportBottomSheetViewModel with Hilt's view model lookup using two Dagger
 * map entries, both under a lazy class key for the view model. BindsModule is installed in
 * ViewModelComponent and binds the concrete view model into the ViewModel map. KeyModule is
 * installed in ActivityRetainedComponent and places the same class key in the key set map, so the
 * class is known before any view model is built.
 */
package sc.luup.luup_android.ui.map2.compose;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ReservationSupportBottomSheetViewModel.class
)
public final class ReservationSupportBottomSheetViewModel_HiltModules {
  /**
   * Private constructor: this class is never instantiated and only groups the two nested modules.
   */
  private ReservationSupportBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("rawtypes")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReservationSupportBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReservationSupportBottomSheetViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReservationSupportBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true and means nothing by itself; only the presence of the key in the
      // key set map is used.
      return true;
    }
  }
}

/*
 * Registers ReservationBottomSheetViewModel with Hilt's view model lookup as two Dagger map
 * entries, each lazily keyed by the view model class. BindsModule lives in ViewModelComponent and
 * puts the concrete view model into the ViewModel map. KeyModule lives in
 * ActivityRetainedComponent and records the same class key in the key set map, which marks the
 * class as available before any instance exists.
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
    topLevelClass = ReservationBottomSheetViewModel.class
)
public final class ReservationBottomSheetViewModel_HiltModules {
  /**
   * The private constructor prevents instantiation; this class serves only as a container for the
   * two modules.
   */
  private ReservationBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("rawtypes")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ReservationBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ReservationBottomSheetViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ReservationBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The returned true is only a placeholder value; what counts is that the class key appears
      // in the key set.
      return true;
    }
  }
}

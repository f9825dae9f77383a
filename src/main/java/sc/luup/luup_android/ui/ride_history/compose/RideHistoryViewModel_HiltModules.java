/*
 * Registers RideHistoryViewModel with Hilt's view model lookup through two map entries keyed
 * lazily by the class. BindsModule, installed in the view model component, maps the key to the
 * instance as a ViewModel. KeyModule, installed in the activity-retained component, adds the same
 * key to the key set with the value true.
 */
package sc.luup.luup_android.ui.ride_history.compose;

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
    topLevelClass = RideHistoryViewModel.class
)
public final class RideHistoryViewModel_HiltModules {
  private RideHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RideHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RideHistoryViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RideHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

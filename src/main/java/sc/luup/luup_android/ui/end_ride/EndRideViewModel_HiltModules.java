/*
 * Registers EndRideViewModel with Hilt's view model lookup in two halves. One module binds the
 * class into the ViewModel map of the view model component. The other adds its class key to the
 * key set held at the activity-retained level.
 */
package sc.luup.luup_android.ui.end_ride;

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
    topLevelClass = EndRideViewModel.class
)
public final class EndRideViewModel_HiltModules {
  private EndRideViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EndRideViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EndRideViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EndRideViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is ignored; the entry's presence in the key set is what marks the class as
      // injectable.
      return true;
    }
  }
}

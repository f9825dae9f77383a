/*
 * Registers EndRideReportViewModel with Hilt in two modules. BindsModule maps its class key to the
 * view model inside the view model component. KeyModule lists that key in the set kept by the
 * activity-retained component, so lookups can find it.
 */
package sc.luup.luup_android.ui.end_ride.compose;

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
    topLevelClass = EndRideReportViewModel.class
)
public final class EndRideReportViewModel_HiltModules {
  private EndRideReportViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(EndRideReportViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EndRideReportViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(EndRideReportViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}

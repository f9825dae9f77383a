/*
 * Registers ProfileInputViewModel with Hilt's view-model map. KeyModule, in the activity-retained
 * component, puts the class into the key set of Hilt view models. BindsModule, in the view-model
 * component, maps the same class key to the ProfileInputViewModel instance that Dagger builds,
 * typed as ViewModel.
 */
package sc.luup.luup_android.ui.auth.profile_input;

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
    topLevelClass = ProfileInputViewModel.class
)
public final class ProfileInputViewModel_HiltModules {
  private ProfileInputViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProfileInputViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true, and only the presence of the key in the map matters.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProfileInputViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProfileInputViewModel vm);
  }
}

/*
 * Makes RegistrationSurveyViewModel findable by Hilt's view model lookup, using the class as the
 * key in two modules. BindsModule, in ViewModelComponent, puts the view model into the
 * HiltViewModelMap. KeyModule, in ActivityRetainedComponent, records the same class key in the key
 * set. Private constructors keep the outer class and both modules from being created.
 */
package sc.luup.luup_android.ui.auth.registration_survey;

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
    topLevelClass = RegistrationSurveyViewModel.class
)
public final class RegistrationSurveyViewModel_HiltModules {
  private RegistrationSurveyViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(RegistrationSurveyViewModel.class)
    public abstract ViewModel binds(RegistrationSurveyViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(RegistrationSurveyViewModel.class)
    public static boolean provide() {
      // Only the presence of the key matters. The constant true just fills the map entry.
      return true;
    }
  }
}

/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean, tagged with the view-model key-set
 * qualifier. Because it needs no dependencies, create returns one shared instance to every caller.
 */
package sc.luup.luup_android.ui.auth.profile_input;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProfileInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProfileInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProfileInputViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Placing the instance in a nested holder class means it is created lazily on the first create
     * call, and exactly once, through JVM class initialization.
     */
    private static final ProfileInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProfileInputViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

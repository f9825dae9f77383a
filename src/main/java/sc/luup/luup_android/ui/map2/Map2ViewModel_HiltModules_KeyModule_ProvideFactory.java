/*
 * Factory for KeyModule's key-set entry. get and the static provide both delegate to
 * KeyModule.provide, so get always returns true. create returns one shared instance, since the
 * factory holds no state.
 */
package sc.luup.luup_android.ui.map2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class Map2ViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static Map2ViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Map2ViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the single instance until create first touches it, and class
   * initialization makes only one instance across threads.
   */
  private static final class InstanceHolder {
    private static final Map2ViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Map2ViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

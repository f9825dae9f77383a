/*
 * Gives Dagger the key-set flag for StartDrabeMexViewModel by forwarding to KeyModule.provide(),
 * which always returns true. create() returns one shared factory with no state, and get()
 * autoboxes the flag.
 */
package sc.luup.luup_android.ui.rule_test;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class StartDrabeMexViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StartDrabeMexViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StartDrabeMexViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded only when create() first reaches it. Class initialization runs once, so INSTANCE is
   * built a single time and shared by every caller.
   */
  private static final class InstanceHolder {
    private static final StartDrabeMexViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StartDrabeMexViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

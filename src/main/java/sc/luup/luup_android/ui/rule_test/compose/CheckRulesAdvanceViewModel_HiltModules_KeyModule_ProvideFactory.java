/*
 * Gives Dagger the key-set flag for CheckRulesAdvanceViewModel by forwarding to
 * KeyModule.provide(), which returns true. create() always hands back the same factory, and get()
 * boxes the flag into a Boolean for the Factory interface.
 */
package sc.luup.luup_android.ui.rule_test.compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CheckRulesAdvanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CheckRulesAdvanceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CheckRulesAdvanceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder is first initialized when create() touches INSTANCE. Because class
   * initialization runs once, the factory is built lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final CheckRulesAdvanceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckRulesAdvanceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

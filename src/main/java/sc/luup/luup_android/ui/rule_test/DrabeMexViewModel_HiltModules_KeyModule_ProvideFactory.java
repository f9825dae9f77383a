/*
 * Gives Dagger the key-set flag for DrabeMexViewModel by forwarding to KeyModule.provide(), which
 * returns true. create() hands out one shared factory with no state, and get() boxes the flag into
 * a Boolean.
 */
package sc.luup.luup_android.ui.rule_test;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DrabeMexViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DrabeMexViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DrabeMexViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only on the first create() call. The JVM runs class
   * initialization once, so INSTANCE is built lazily and every caller gets the same object.
   */
  private static final class InstanceHolder {
    private static final DrabeMexViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DrabeMexViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

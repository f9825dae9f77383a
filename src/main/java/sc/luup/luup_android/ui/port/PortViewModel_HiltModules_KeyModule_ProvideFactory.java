/*
 * Supplies the constant returned by KeyModule.provide() as a Boolean for PortViewModel's key-set
 * entry. It has no state, so create() always returns one shared instance.
 */
package sc.luup.luup_android.ui.port;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PortViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PortViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class builds that single instance the first time create() is called.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PortViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PortViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PortViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

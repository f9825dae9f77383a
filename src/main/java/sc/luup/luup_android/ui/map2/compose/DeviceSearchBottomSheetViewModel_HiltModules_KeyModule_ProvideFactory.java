/*
 * Supplies, as a Dagger Factory, the boolean for DeviceSearchBottomSheetViewModel's key-set map
 * entry. get and provide both delegate to KeyModule.provide, which returns true. create hands out
 * one shared instance, which works because the factory holds no state.
 */
package sc.luup.luup_android.ui.map2.compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceSearchBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeviceSearchBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceSearchBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: the JVM initializes INSTANCE lazily and thread-safely the first time create
  // touches this class.
  private static final class InstanceHolder {
    private static final DeviceSearchBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceSearchBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

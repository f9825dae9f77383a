/*
 * Serves as the Dagger Factory for the boolean of ReservationSupportBottomSheetViewModel's key-set
 * entry. get and provide both pass through to KeyModule.provide, which returns true. With no
 * fields to hold state, create returns one shared factory instance.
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
public final class ReservationSupportBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReservationSupportBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReservationSupportBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  // Lazy holder: INSTANCE is built on first use through create, and JVM class initialization makes
  // that thread-safe.
  private static final class InstanceHolder {
    private static final ReservationSupportBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReservationSupportBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Acts as the Dagger Factory for the boolean behind ReservationBottomSheetViewModel's key-set
 * entry. Both get and provide forward to KeyModule.provide, which returns true. Because there is
 * no state, create can return one shared instance.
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
public final class ReservationBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReservationBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReservationBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM defers creating INSTANCE until create first loads this holder, and class
  // initialization makes that step thread-safe.
  private static final class InstanceHolder {
    private static final ReservationBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReservationBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

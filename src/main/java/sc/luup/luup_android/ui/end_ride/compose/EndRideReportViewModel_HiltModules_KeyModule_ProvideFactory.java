/*
 * Dagger factory for EndRideReportViewModel's key-set entry. get() and the static provide() both
 * forward to KeyModule.provide(), so every result is true.
 */
package sc.luup.luup_android.ui.end_ride.compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EndRideReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EndRideReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EndRideReportViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder idiom: the single factory is built when create() first loads this class, and it is
   * reused since the factory keeps no state.
   */
  private static final class InstanceHolder {
    private static final EndRideReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EndRideReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Stateless factory that supplies the true value for RideHistoryViewModel's key-set entry, with
 * get boxing the boolean that KeyModule.provide returns.
 */
package sc.luup.luup_android.ui.ride_history.compose;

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
public final class RideHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RideHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RideHistoryViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class delays building the one shared instance until create first reads it, and
  // class initialization ensures that happens once.
  private static final class InstanceHolder {
    private static final RideHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RideHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

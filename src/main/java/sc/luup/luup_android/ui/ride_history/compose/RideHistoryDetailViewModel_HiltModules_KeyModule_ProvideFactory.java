/*
 * Stateless factory that supplies the true value for RideHistoryDetailViewModel's key-set entry by
 * delegating to KeyModule.provide and boxing the result in get.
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
public final class RideHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RideHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RideHistoryDetailViewModel_HiltModules.KeyModule.provide();
  }

  // A single shared instance is created lazily on the first create call, and class initialization
  // guarantees it is built once.
  private static final class InstanceHolder {
    private static final RideHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RideHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

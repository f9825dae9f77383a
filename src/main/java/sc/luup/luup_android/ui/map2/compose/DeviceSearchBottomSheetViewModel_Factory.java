/*
 * Builds DeviceSearchBottomSheetViewModel objects for Dagger from a held Provider of LogService.
 * Each get call asks that provider for a LogService and passes it to newInstance. The static
 * create wraps a provider into a factory, and newInstance makes the plain constructor call, so
 * wiring that already holds a LogService can skip the provider.
 */
package sc.luup.luup_android.ui.map2.compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.coroutine.LogService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceSearchBottomSheetViewModel_Factory implements Factory<DeviceSearchBottomSheetViewModel> {
  private final Provider<LogService> logServiceProvider;

  public DeviceSearchBottomSheetViewModel_Factory(Provider<LogService> logServiceProvider) {
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public DeviceSearchBottomSheetViewModel get() {
    // Each call constructs a new view model, since newInstance always uses new.
    return newInstance(logServiceProvider.get());
  }

  public static DeviceSearchBottomSheetViewModel_Factory create(
      Provider<LogService> logServiceProvider) {
    return new DeviceSearchBottomSheetViewModel_Factory(logServiceProvider);
  }

  // No provider is involved here; the caller supplies the resolved LogService.
  public static DeviceSearchBottomSheetViewModel newInstance(LogService logService) {
    return new DeviceSearchBottomSheetViewModel(logService);
  }
}

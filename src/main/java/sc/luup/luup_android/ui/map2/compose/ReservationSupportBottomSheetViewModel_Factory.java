/*
 * Builds ReservationSupportBottomSheetViewModel objects for Dagger around a single Provider of
 * LogService. A get call resolves the provider at that moment and hands the LogService to
 * newInstance. The static create wraps a provider into a factory, and newInstance is the raw
 * constructor call for wiring that already holds the dependency.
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
public final class ReservationSupportBottomSheetViewModel_Factory implements Factory<ReservationSupportBottomSheetViewModel> {
  private final Provider<LogService> logServiceProvider;

  public ReservationSupportBottomSheetViewModel_Factory(Provider<LogService> logServiceProvider) {
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public ReservationSupportBottomSheetViewModel get() {
    // Every call yields a new view model, since newInstance always constructs one with new.
    return newInstance(logServiceProvider.get());
  }

  public static ReservationSupportBottomSheetViewModel_Factory create(
      Provider<LogService> logServiceProvider) {
    return new ReservationSupportBottomSheetViewModel_Factory(logServiceProvider);
  }

  // The provider plays no part here; the given LogService is passed directly to the constructor.
  public static ReservationSupportBottomSheetViewModel newInstance(LogService logService) {
    return new ReservationSupportBottomSheetViewModel(logService);
  }
}

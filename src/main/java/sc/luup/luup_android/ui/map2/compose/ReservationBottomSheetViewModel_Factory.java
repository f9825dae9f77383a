/*
 * Builds ReservationBottomSheetViewModel objects for Dagger from a held Provider of LogService. On
 * every get the provider is queried and the result goes to newInstance. The static create only
 * wraps a provider, while newInstance performs the direct constructor call for callers that
 * already hold a resolved LogService.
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
public final class ReservationBottomSheetViewModel_Factory implements Factory<ReservationBottomSheetViewModel> {
  private final Provider<LogService> logServiceProvider;

  public ReservationBottomSheetViewModel_Factory(Provider<LogService> logServiceProvider) {
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public ReservationBottomSheetViewModel get() {
    // A new view model is constructed on every call, because newInstance always invokes new.
    return newInstance(logServiceProvider.get());
  }

  public static ReservationBottomSheetViewModel_Factory create(
      Provider<LogService> logServiceProvider) {
    return new ReservationBottomSheetViewModel_Factory(logServiceProvider);
  }

  // Bypasses the provider entirely; the LogService passed in goes straight to the constructor.
  public static ReservationBottomSheetViewModel newInstance(LogService logService) {
    return new ReservationBottomSheetViewModel(logService);
  }
}

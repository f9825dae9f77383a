/*
 * Assembles ProceedJustBeforeRideController objects from three injected use-case providers. The
 * providers are captured once, in the constructor or via create(). Each get() resolves them in the
 * order download, get, clear-cache and forwards the values to newInstance(). newInstance() calls
 * the controller constructor with the same argument order. The clear-cache use case is imported
 * from the usecase package, while the other two come from use_case, so the import lines differ
 * between them. A new controller is created on every get(), and nothing is cached in the factory.
 */
package sc.luup.luup_android.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.use_case.DownloadProceedJustBeforeRideUseCase;
import sc.luup.luup_android.use_case.GetProceedJustBeforeRideUseCase;
import sc.luup.luup_android.usecase.ClearProceedJustBeforeRideCacheUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProceedJustBeforeRideController_Factory implements Factory<ProceedJustBeforeRideController> {
  private final Provider<DownloadProceedJustBeforeRideUseCase> downloadProceedJustBeforeRideUseCaseProvider;

  private final Provider<GetProceedJustBeforeRideUseCase> getProceedJustBeforeRideUseCaseProvider;

  private final Provider<ClearProceedJustBeforeRideCacheUseCase> clearProceedJustBeforeRideCacheUseCaseProvider;

  public ProceedJustBeforeRideController_Factory(
      Provider<DownloadProceedJustBeforeRideUseCase> downloadProceedJustBeforeRideUseCaseProvider,
      Provider<GetProceedJustBeforeRideUseCase> getProceedJustBeforeRideUseCaseProvider,
      Provider<ClearProceedJustBeforeRideCacheUseCase> clearProceedJustBeforeRideCacheUseCaseProvider) {
    this.downloadProceedJustBeforeRideUseCaseProvider = downloadProceedJustBeforeRideUseCaseProvider;
    this.getProceedJustBeforeRideUseCaseProvider = getProceedJustBeforeRideUseCaseProvider;
    this.clearProceedJustBeforeRideCacheUseCaseProvider = clearProceedJustBeforeRideCacheUseCaseProvider;
  }

  @Override
  public ProceedJustBeforeRideController get() {
    // Argument order must match the controller constructor. Because the three use-case types
    // differ, a mismatch fails to compile rather than silently swapping values.
    return newInstance(downloadProceedJustBeforeRideUseCaseProvider.get(), getProceedJustBeforeRideUseCaseProvider.get(), clearProceedJustBeforeRideCacheUseCaseProvider.get());
  }

  public static ProceedJustBeforeRideController_Factory create(
      Provider<DownloadProceedJustBeforeRideUseCase> downloadProceedJustBeforeRideUseCaseProvider,
      Provider<GetProceedJustBeforeRideUseCase> getProceedJustBeforeRideUseCaseProvider,
      Provider<ClearProceedJustBeforeRideCacheUseCase> clearProceedJustBeforeRideCacheUseCaseProvider) {
    return new ProceedJustBeforeRideController_Factory(downloadProceedJustBeforeRideUseCaseProvider, getProceedJustBeforeRideUseCaseProvider, clearProceedJustBeforeRideCacheUseCaseProvider);
  }

  /**
   * Lets callers build the controller from already-resolved use cases without going through
   * providers, for example when wiring it by hand.
   */
  public static ProceedJustBeforeRideController newInstance(
      DownloadProceedJustBeforeRideUseCase downloadProceedJustBeforeRideUseCase,
      GetProceedJustBeforeRideUseCase getProceedJustBeforeRideUseCase,
      ClearProceedJustBeforeRideCacheUseCase clearProceedJustBeforeRideCacheUseCase) {
    return new ProceedJustBeforeRideController(downloadProceedJustBeforeRideUseCase, getProceedJustBeforeRideUseCase, clearProceedJustBeforeRideCacheUseCase);
  }
}

/*
 * Builds an EndAtPortViewModel for Dagger from four providers, resolving each one only when get()
 * is called and passing the results to the constructor in a fixed order. create() wraps the
 * providers into a factory. newInstance() builds the view model directly from instances already in
 * hand, bypassing the providers.
 */
package sc.luup.luup_android.ui.end_ride.compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.common.ResourceProvider;
import sc.luup.luup_android.coroutine.LogService;
import sc.luup.luup_android.use_case.DebugLockBikeUseCase;
import sc.luup.luup_android.use_case.LockDeviceUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EndAtPortViewModel_Factory implements Factory<EndAtPortViewModel> {
  /**
   * Each field keeps a provider rather than a value, so every get() asks all four providers again.
   */
  private final Provider<DebugLockBikeUseCase> debugLockBikeUseCaseProvider;

  private final Provider<LogService> logServiceProvider;

  private final Provider<LockDeviceUseCase> lockDeviceUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public EndAtPortViewModel_Factory(Provider<DebugLockBikeUseCase> debugLockBikeUseCaseProvider,
      Provider<LogService> logServiceProvider,
      Provider<LockDeviceUseCase> lockDeviceUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.debugLockBikeUseCaseProvider = debugLockBikeUseCaseProvider;
    this.logServiceProvider = logServiceProvider;
    this.lockDeviceUseCaseProvider = lockDeviceUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public EndAtPortViewModel get() {
    // Provider order here mirrors newInstance's parameters: debug lock use case, log service, lock
    // device use case, resource provider.
    return newInstance(debugLockBikeUseCaseProvider.get(), logServiceProvider.get(), lockDeviceUseCaseProvider.get(), resourceProvider.get());
  }

  public static EndAtPortViewModel_Factory create(
      Provider<DebugLockBikeUseCase> debugLockBikeUseCaseProvider,
      Provider<LogService> logServiceProvider,
      Provider<LockDeviceUseCase> lockDeviceUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new EndAtPortViewModel_Factory(debugLockBikeUseCaseProvider, logServiceProvider, lockDeviceUseCaseProvider, resourceProvider);
  }

  public static EndAtPortViewModel newInstance(DebugLockBikeUseCase debugLockBikeUseCase,
      LogService logService, LockDeviceUseCase lockDeviceUseCase,
      ResourceProvider resourceProvider) {
    // Callers that already hold the dependencies, such as tests, can build the view model here
    // without any providers.
    return new EndAtPortViewModel(debugLockBikeUseCase, logService, lockDeviceUseCase, resourceProvider);
  }
}

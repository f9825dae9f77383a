/*
 * Makes SendImageWithPathUseCase instances out of a RideService and a dispatcher bound as
 * CoroutineDispatcherDefault, wired the same way as the ride-end image factory. The providers are
 * stored once, and each get resolves them and calls newInstance.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.coroutine.RideService;

/**
 * No scope is recorded, so each get creates a separate use case.
 */
@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
public final class SendImageWithPathUseCase_Factory implements Factory<SendImageWithPathUseCase> {
  private final Provider<RideService> rideServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public SendImageWithPathUseCase_Factory(Provider<RideService> rideServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.rideServiceProvider = rideServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public SendImageWithPathUseCase get() {
    return newInstance(rideServiceProvider.get(), defaultDispatcherProvider.get());
  }

  public static SendImageWithPathUseCase_Factory create(
      Provider<RideService> rideServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new SendImageWithPathUseCase_Factory(rideServiceProvider, defaultDispatcherProvider);
  }

  /**
   * Lets callers that already hold a RideService and a dispatcher build the use case without going
   * through the providers.
   */
  public static SendImageWithPathUseCase newInstance(RideService rideService,
      CoroutineDispatcher defaultDispatcher) {
    return new SendImageWithPathUseCase(rideService, defaultDispatcher);
  }
}

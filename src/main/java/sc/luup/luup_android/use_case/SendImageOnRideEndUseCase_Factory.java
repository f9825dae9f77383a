/*
 * Builds SendImageOnRideEndUseCase from a RideService provider and a dispatcher provider qualified
 * as CoroutineDispatcherDefault. get resolves both and delegates to newInstance, which calls the
 * use case constructor.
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
 * The binding is unscoped, so repeated get calls return distinct use case objects.
 */
@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
public final class SendImageOnRideEndUseCase_Factory implements Factory<SendImageOnRideEndUseCase> {
  private final Provider<RideService> rideServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public SendImageOnRideEndUseCase_Factory(Provider<RideService> rideServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.rideServiceProvider = rideServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public SendImageOnRideEndUseCase get() {
    // Both providers are resolved anew on each call. A null provider given at construction only
    // shows up here, as a NullPointerException.
    return newInstance(rideServiceProvider.get(), defaultDispatcherProvider.get());
  }

  public static SendImageOnRideEndUseCase_Factory create(
      Provider<RideService> rideServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    // Equivalent to the constructor, exposed as a static entry point.
    return new SendImageOnRideEndUseCase_Factory(rideServiceProvider, defaultDispatcherProvider);
  }

  public static SendImageOnRideEndUseCase newInstance(RideService rideService,
      CoroutineDispatcher defaultDispatcher) {
    return new SendImageOnRideEndUseCase(rideService, defaultDispatcher);
  }
}

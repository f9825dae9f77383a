/*
 * Produces GetRidingRideUseCase objects from a UserService, a RideService and a
 * CoroutineDispatcher, each stored as a provider. get resolves them in that order at call time and
 * forwards the values to newInstance, the one place the use case constructor runs. A new use case
 * is therefore returned on every call, and nothing is shared between calls.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.coroutine.RideService;
import sc.luup.luup_android.coroutine.UserService;

/**
 * The dispatcher comes from the binding qualified as CoroutineDispatcherDefault, and the empty
 * scope metadata marks the use case as unscoped.
 */
@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
public final class GetRidingRideUseCase_Factory implements Factory<GetRidingRideUseCase> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<RideService> rideServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public GetRidingRideUseCase_Factory(Provider<UserService> userServiceProvider,
      Provider<RideService> rideServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.userServiceProvider = userServiceProvider;
    this.rideServiceProvider = rideServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public GetRidingRideUseCase get() {
    return newInstance(userServiceProvider.get(), rideServiceProvider.get(), defaultDispatcherProvider.get());
  }

  public static GetRidingRideUseCase_Factory create(Provider<UserService> userServiceProvider,
      Provider<RideService> rideServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new GetRidingRideUseCase_Factory(userServiceProvider, rideServiceProvider, defaultDispatcherProvider);
  }

  /**
   * Takes resolved values directly, skipping the providers.
   */
  public static GetRidingRideUseCase newInstance(UserService userService, RideService rideService,
      CoroutineDispatcher defaultDispatcher) {
    return new GetRidingRideUseCase(userService, rideService, defaultDispatcher);
  }
}

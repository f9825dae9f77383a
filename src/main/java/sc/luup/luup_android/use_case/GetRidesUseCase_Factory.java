/*
 * Creates GetRidesUseCase objects from a UserService, a RideService and a CoroutineDispatcher,
 * each held as a provider until get runs. get fetches the three values left to right, user service
 * first, and passes them to newInstance, which is the only place the use case constructor is
 * called. create is a static alias for the factory constructor.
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
 * The dispatcher binding behind defaultDispatcherProvider is the one qualified as
 * CoroutineDispatcherDefault.
 */
@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
public final class GetRidesUseCase_Factory implements Factory<GetRidesUseCase> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<RideService> rideServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public GetRidesUseCase_Factory(Provider<UserService> userServiceProvider,
      Provider<RideService> rideServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.userServiceProvider = userServiceProvider;
    this.rideServiceProvider = rideServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public GetRidesUseCase get() {
    // A failure in any provider stops here before the use case is constructed, and every
    // successful call returns a new object.
    return newInstance(userServiceProvider.get(), rideServiceProvider.get(), defaultDispatcherProvider.get());
  }

  public static GetRidesUseCase_Factory create(Provider<UserService> userServiceProvider,
      Provider<RideService> rideServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new GetRidesUseCase_Factory(userServiceProvider, rideServiceProvider, defaultDispatcherProvider);
  }

  public static GetRidesUseCase newInstance(UserService userService, RideService rideService,
      CoroutineDispatcher defaultDispatcher) {
    return new GetRidesUseCase(userService, rideService, defaultDispatcher);
  }
}

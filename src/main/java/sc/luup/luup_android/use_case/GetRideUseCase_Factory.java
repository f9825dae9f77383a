/*
 * Produces GetRideUseCase objects from three dependencies held as providers: a UserService, a
 * RideService and a CoroutineDispatcher. The constructor and create only store them. get resolves
 * all three in declaration order and forwards them to newInstance, which takes them in the same
 * order as the use case constructor.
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
 * The dispatcher is the one bound under the CoroutineDispatcherDefault qualifier; with no scope
 * recorded, each get yields a new GetRideUseCase.
 */
@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
public final class GetRideUseCase_Factory implements Factory<GetRideUseCase> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<RideService> rideServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public GetRideUseCase_Factory(Provider<UserService> userServiceProvider,
      Provider<RideService> rideServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.userServiceProvider = userServiceProvider;
    this.rideServiceProvider = rideServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public GetRideUseCase get() {
    return newInstance(userServiceProvider.get(), rideServiceProvider.get(), defaultDispatcherProvider.get());
  }

  public static GetRideUseCase_Factory create(Provider<UserService> userServiceProvider,
      Provider<RideService> rideServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new GetRideUseCase_Factory(userServiceProvider, rideServiceProvider, defaultDispatcherProvider);
  }

  public static GetRideUseCase newInstance(UserService userService, RideService rideService,
      CoroutineDispatcher defaultDispatcher) {
    return new GetRideUseCase(userService, rideService, defaultDispatcher);
  }
}

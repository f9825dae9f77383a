/*
 * Dagger factory for CheckUserHasNoRidesHistoryUseCase. It holds providers for the user service,
 * the ride service and the default coroutine dispatcher. get() resolves each of them on every call
 * and forwards the results through newInstance() to the constructor. No scope is recorded, so each
 * get() returns a new use case.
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

@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
public final class CheckUserHasNoRidesHistoryUseCase_Factory implements Factory<CheckUserHasNoRidesHistoryUseCase> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<RideService> rideServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public CheckUserHasNoRidesHistoryUseCase_Factory(Provider<UserService> userServiceProvider,
      Provider<RideService> rideServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.userServiceProvider = userServiceProvider;
    this.rideServiceProvider = rideServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public CheckUserHasNoRidesHistoryUseCase get() {
    // Resolves the providers on each call in constructor order: user service, ride service,
    // dispatcher.
    return newInstance(userServiceProvider.get(), rideServiceProvider.get(), defaultDispatcherProvider.get());
  }

  public static CheckUserHasNoRidesHistoryUseCase_Factory create(
      Provider<UserService> userServiceProvider, Provider<RideService> rideServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new CheckUserHasNoRidesHistoryUseCase_Factory(userServiceProvider, rideServiceProvider, defaultDispatcherProvider);
  }

  /**
   * Takes the dependencies already resolved. The parameter order mirrors the use case constructor.
   */
  public static CheckUserHasNoRidesHistoryUseCase newInstance(UserService userService,
      RideService rideService, CoroutineDispatcher defaultDispatcher) {
    return new CheckUserHasNoRidesHistoryUseCase(userService, rideService, defaultDispatcher);
  }
}

/*
 * Dagger factory for CalcRouteDistanceUseCase. It keeps providers for the user service, the ride
 * service and a coroutine dispatcher. get() resolves all three and passes them to newInstance(),
 * and newInstance() calls the constructor. The create() and newInstance() static entry points let
 * component code build either the factory or the use case directly.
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
public final class CalcRouteDistanceUseCase_Factory implements Factory<CalcRouteDistanceUseCase> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<RideService> rideServiceProvider;

  /**
   * Holds a provider, not a dispatcher, so every get() resolves whatever binding the component
   * currently supplies.
   */
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public CalcRouteDistanceUseCase_Factory(Provider<UserService> userServiceProvider,
      Provider<RideService> rideServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.userServiceProvider = userServiceProvider;
    this.rideServiceProvider = rideServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public CalcRouteDistanceUseCase get() {
    // Providers are read on every call, in constructor order: user service, ride service,
    // dispatcher. Each call therefore builds a new use case.
    return newInstance(userServiceProvider.get(), rideServiceProvider.get(), defaultDispatcherProvider.get());
  }

  public static CalcRouteDistanceUseCase_Factory create(Provider<UserService> userServiceProvider,
      Provider<RideService> rideServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new CalcRouteDistanceUseCase_Factory(userServiceProvider, rideServiceProvider, defaultDispatcherProvider);
  }

  /**
   * The argument order must match the CalcRouteDistanceUseCase constructor, because a reordering
   * of the same types would pass the wrong services.
   */
  public static CalcRouteDistanceUseCase newInstance(UserService userService,
      RideService rideService, CoroutineDispatcher defaultDispatcher) {
    return new CalcRouteDistanceUseCase(userService, rideService, defaultDispatcher);
  }
}

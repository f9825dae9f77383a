/*
 * Dagger factory for ChangeStateUseCase. It holds six providers: user, ride, device and log
 * services, the riding color scheme repository, and a coroutine dispatcher. get() resolves each
 * provider and passes the results through newInstance() to the constructor. No scope is recorded,
 * so every get() produces a separate use case. The static create() builds the factory from
 * providers, and newInstance() serves callers that already hold the dependencies.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.coroutine.DeviceService;
import sc.luup.luup_android.coroutine.LogService;
import sc.luup.luup_android.coroutine.RideService;
import sc.luup.luup_android.coroutine.UserService;
import sc.luup.luup_android.data.repository.RidingColorSchemeRepository;

@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
public final class ChangeStateUseCase_Factory implements Factory<ChangeStateUseCase> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<RideService> rideServiceProvider;

  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<LogService> logServiceProvider;

  /**
   * A repository, unlike the other five dependencies, which are services or a dispatcher.
   */
  private final Provider<RidingColorSchemeRepository> ridingColorSchemeRepositoryProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  /**
   * Stores the providers without calling them, so no dependency is created until get() runs.
   */
  public ChangeStateUseCase_Factory(Provider<UserService> userServiceProvider,
      Provider<RideService> rideServiceProvider, Provider<DeviceService> deviceServiceProvider,
      Provider<LogService> logServiceProvider,
      Provider<RidingColorSchemeRepository> ridingColorSchemeRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.userServiceProvider = userServiceProvider;
    this.rideServiceProvider = rideServiceProvider;
    this.deviceServiceProvider = deviceServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.ridingColorSchemeRepositoryProvider = ridingColorSchemeRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public ChangeStateUseCase get() {
    // Resolves the six providers in constructor order. Swapping two same-typed arguments would
    // compile but give the use case the wrong dependency.
    return newInstance(userServiceProvider.get(), rideServiceProvider.get(), deviceServiceProvider.get(), logServiceProvider.get(), ridingColorSchemeRepositoryProvider.get(), defaultDispatcherProvider.get());
  }

  public static ChangeStateUseCase_Factory create(Provider<UserService> userServiceProvider,
      Provider<RideService> rideServiceProvider, Provider<DeviceService> deviceServiceProvider,
      Provider<LogService> logServiceProvider,
      Provider<RidingColorSchemeRepository> ridingColorSchemeRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new ChangeStateUseCase_Factory(userServiceProvider, rideServiceProvider, deviceServiceProvider, logServiceProvider, ridingColorSchemeRepositoryProvider, defaultDispatcherProvider);
  }

  /**
   * Builds the use case straight from already resolved dependencies, with no provider lookups.
   */
  public static ChangeStateUseCase newInstance(UserService userService, RideService rideService,
      DeviceService deviceService, LogService logService,
      RidingColorSchemeRepository ridingColorSchemeRepository,
      CoroutineDispatcher defaultDispatcher) {
    return new ChangeStateUseCase(userService, rideService, deviceService, logService, ridingColorSchemeRepository, defaultDispatcher);
  }
}

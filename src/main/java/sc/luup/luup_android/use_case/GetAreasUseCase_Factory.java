/*
 * Creates GetAreasUseCase objects from five dependencies: an AreaRepository, a UserService, a
 * DeviceService, a RideService and the dispatcher qualified as CoroutineDispatcherDefault. Each
 * dependency is held as a Provider, so it is resolved only when get() runs, not when the factory
 * is built. get() and newInstance form a two-step path: the providers are resolved first, then the
 * plain values go to the use case constructor.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.coroutine.DeviceService;
import sc.luup.luup_android.coroutine.RideService;
import sc.luup.luup_android.coroutine.UserService;
import sc.luup.luup_android.data.repository.AreaRepository;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
public final class GetAreasUseCase_Factory implements Factory<GetAreasUseCase> {
  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<RideService> rideServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public GetAreasUseCase_Factory(Provider<AreaRepository> areaRepositoryProvider,
      Provider<UserService> userServiceProvider, Provider<DeviceService> deviceServiceProvider,
      Provider<RideService> rideServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.deviceServiceProvider = deviceServiceProvider;
    this.rideServiceProvider = rideServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public GetAreasUseCase get() {
    // Five provider lookups per call, in the order area repository, user, device, ride,
    // dispatcher; if any lookup throws, no use case is built and the exception reaches the caller.
    return newInstance(areaRepositoryProvider.get(), userServiceProvider.get(), deviceServiceProvider.get(), rideServiceProvider.get(), defaultDispatcherProvider.get());
  }

  /**
   * Equivalent to calling the constructor and keeps the same five-provider order.
   */
  public static GetAreasUseCase_Factory create(Provider<AreaRepository> areaRepositoryProvider,
      Provider<UserService> userServiceProvider, Provider<DeviceService> deviceServiceProvider,
      Provider<RideService> rideServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new GetAreasUseCase_Factory(areaRepositoryProvider, userServiceProvider, deviceServiceProvider, rideServiceProvider, defaultDispatcherProvider);
  }

  /**
   * Takes already-resolved values, so nothing here touches a Provider.
   */
  public static GetAreasUseCase newInstance(AreaRepository areaRepository, UserService userService,
      DeviceService deviceService, RideService rideService,
      CoroutineDispatcher defaultDispatcher) {
    return new GetAreasUseCase(areaRepository, userService, deviceService, rideService, defaultDispatcher);
  }
}

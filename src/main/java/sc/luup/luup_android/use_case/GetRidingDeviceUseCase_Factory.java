/*
 * Supplies GetRidingDeviceUseCase objects built from four dependencies: a UserService, a
 * RideService, a DeviceService and a CoroutineDispatcher. Each is kept as a provider, so
 * constructing the factory or calling create resolves nothing. get asks the providers in that
 * order and hands the results to newInstance, which calls the use case constructor with the same
 * ordering. Because no instance is stored, each get produces a separate use case wired with
 * whatever the providers return at that moment.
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

/**
 * Only the dispatcher dependency carries a qualifier, CoroutineDispatcherDefault; the three
 * services are bound unqualified.
 */
@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
public final class GetRidingDeviceUseCase_Factory implements Factory<GetRidingDeviceUseCase> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<RideService> rideServiceProvider;

  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public GetRidingDeviceUseCase_Factory(Provider<UserService> userServiceProvider,
      Provider<RideService> rideServiceProvider, Provider<DeviceService> deviceServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.userServiceProvider = userServiceProvider;
    this.rideServiceProvider = rideServiceProvider;
    this.deviceServiceProvider = deviceServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public GetRidingDeviceUseCase get() {
    return newInstance(userServiceProvider.get(), rideServiceProvider.get(), deviceServiceProvider.get(), defaultDispatcherProvider.get());
  }

  public static GetRidingDeviceUseCase_Factory create(Provider<UserService> userServiceProvider,
      Provider<RideService> rideServiceProvider, Provider<DeviceService> deviceServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new GetRidingDeviceUseCase_Factory(userServiceProvider, rideServiceProvider, deviceServiceProvider, defaultDispatcherProvider);
  }

  /**
   * Bypasses the providers and needs all four values already resolved.
   */
  public static GetRidingDeviceUseCase newInstance(UserService userService,
      RideService rideService, DeviceService deviceService, CoroutineDispatcher defaultDispatcher) {
    return new GetRidingDeviceUseCase(userService, rideService, deviceService, defaultDispatcher);
  }
}

/*
 * Produces LockDeviceUseCase from user, device and ride services and the CoroutineDispatcher bound
 * under the CoroutineDispatcherDefault qualifier. The four providers are captured once in the
 * constructor and read only inside get(), which resolves them and forwards the results to
 * newInstance. No scope is declared, so every get() creates a separate use case and two injection
 * sites do not share one.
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

@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LockDeviceUseCase_Factory implements Factory<LockDeviceUseCase> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<RideService> rideServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public LockDeviceUseCase_Factory(Provider<UserService> userServiceProvider,
      Provider<DeviceService> deviceServiceProvider, Provider<RideService> rideServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.userServiceProvider = userServiceProvider;
    this.deviceServiceProvider = deviceServiceProvider;
    this.rideServiceProvider = rideServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public LockDeviceUseCase get() {
    // Providers are read in the order user, device, ride, dispatcher; if one throws, the rest are
    // not read and no use case is created.
    return newInstance(userServiceProvider.get(), deviceServiceProvider.get(), rideServiceProvider.get(), defaultDispatcherProvider.get());
  }

  // Builds the factory from providers without touching them.
  public static LockDeviceUseCase_Factory create(Provider<UserService> userServiceProvider,
      Provider<DeviceService> deviceServiceProvider, Provider<RideService> rideServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new LockDeviceUseCase_Factory(userServiceProvider, deviceServiceProvider, rideServiceProvider, defaultDispatcherProvider);
  }

  // Calls the constructor directly with dependencies the caller has already resolved.
  public static LockDeviceUseCase newInstance(UserService userService,
      DeviceService deviceService, RideService rideService,
      CoroutineDispatcher defaultDispatcher) {
    return new LockDeviceUseCase(userService, deviceService, rideService, defaultDispatcher);
  }
}

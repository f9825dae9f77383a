/*
 * Dagger factory for DebugLockBikeUseCase. It holds providers for the user, device and ride
 * services and the default coroutine dispatcher. get() resolves the four on every call and passes
 * them through newInstance() to the constructor. No scope is recorded, so a new use case is built
 * each time. Note that here the device service comes before the ride service, unlike the
 * ride-first order in sibling factories.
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
public final class DebugLockBikeUseCase_Factory implements Factory<DebugLockBikeUseCase> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<RideService> rideServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public DebugLockBikeUseCase_Factory(Provider<UserService> userServiceProvider,
      Provider<DeviceService> deviceServiceProvider, Provider<RideService> rideServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.userServiceProvider = userServiceProvider;
    this.deviceServiceProvider = deviceServiceProvider;
    this.rideServiceProvider = rideServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public DebugLockBikeUseCase get() {
    // Provider order follows the constructor: user, device, ride, dispatcher. Reordering device
    // and ride would not compile, because their types differ.
    return newInstance(userServiceProvider.get(), deviceServiceProvider.get(), rideServiceProvider.get(), defaultDispatcherProvider.get());
  }

  public static DebugLockBikeUseCase_Factory create(Provider<UserService> userServiceProvider,
      Provider<DeviceService> deviceServiceProvider, Provider<RideService> rideServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new DebugLockBikeUseCase_Factory(userServiceProvider, deviceServiceProvider, rideServiceProvider, defaultDispatcherProvider);
  }

  /**
   * Direct construction path for callers that already hold all four dependencies.
   */
  public static DebugLockBikeUseCase newInstance(UserService userService,
      DeviceService deviceService, RideService rideService, CoroutineDispatcher defaultDispatcher) {
    return new DebugLockBikeUseCase(userService, deviceService, rideService, defaultDispatcher);
  }
}

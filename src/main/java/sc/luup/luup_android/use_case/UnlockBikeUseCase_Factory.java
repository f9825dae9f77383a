/*
 * Supplies UnlockBikeUseCase objects built from four dependencies: a UserService, a DeviceService,
 * a RideService and a dispatcher qualified as CoroutineDispatcherDefault. The component hands the
 * providers to create or the constructor once. Afterwards each get call resolves all four in
 * constructor order and passes them to newInstance, which calls the use case constructor.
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
 * The binding is unscoped, so this factory keeps no instance and returns a new use case on every
 * request.
 */
@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
public final class UnlockBikeUseCase_Factory implements Factory<UnlockBikeUseCase> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<RideService> rideServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public UnlockBikeUseCase_Factory(Provider<UserService> userServiceProvider,
      Provider<DeviceService> deviceServiceProvider, Provider<RideService> rideServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.userServiceProvider = userServiceProvider;
    this.deviceServiceProvider = deviceServiceProvider;
    this.rideServiceProvider = rideServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public UnlockBikeUseCase get() {
    // Each of the four providers is queried once per call. If any of them throws, the exception
    // propagates and no use case is built.
    return newInstance(userServiceProvider.get(), deviceServiceProvider.get(), rideServiceProvider.get(), defaultDispatcherProvider.get());
  }

  public static UnlockBikeUseCase_Factory create(Provider<UserService> userServiceProvider,
      Provider<DeviceService> deviceServiceProvider, Provider<RideService> rideServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new UnlockBikeUseCase_Factory(userServiceProvider, deviceServiceProvider, rideServiceProvider, defaultDispatcherProvider);
  }

  public static UnlockBikeUseCase newInstance(UserService userService,
      DeviceService deviceService, RideService rideService, CoroutineDispatcher defaultDispatcher) {
    // A direct constructor call with the arguments in the order user, device, ride, dispatcher.
    return new UnlockBikeUseCase(userService, deviceService, rideService, defaultDispatcher);
  }
}

/*
 * Builds UpdateLocationUseCase instances for Dagger from six dependencies: a fused location
 * client, location config, ride, device and user services, and a dispatcher. The generated
 * component either wraps six providers through create and calls get, or calls newInstance directly
 * with values it already holds. Each get asks every provider for a value and passes them on to
 * newInstance, which is the only place the use case's constructor is called. The factory keeps no
 * instance of its own, so every get returns a new use case.
 */
package sc.luup.luup_android.use_case;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.common.LocationConfig;
import sc.luup.luup_android.coroutine.DeviceService;
import sc.luup.luup_android.coroutine.RideService;
import sc.luup.luup_android.coroutine.UserService;

@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherIo")
@DaggerGenerated
public final class UpdateLocationUseCase_Factory implements Factory<UpdateLocationUseCase> {
  /**
   * Providers are held rather than values, so each dependency is resolved only when get runs and
   * can differ between calls if its binding hands out new objects.
   */
  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<LocationConfig> locationConfigProvider;

  private final Provider<RideService> rideServiceProvider;

  private final Provider<DeviceService> deviceServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public UpdateLocationUseCase_Factory(
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<LocationConfig> locationConfigProvider, Provider<RideService> rideServiceProvider,
      Provider<DeviceService> deviceServiceProvider, Provider<UserService> userServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.locationConfigProvider = locationConfigProvider;
    this.rideServiceProvider = rideServiceProvider;
    this.deviceServiceProvider = deviceServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UpdateLocationUseCase get() {
    // Provider values are fetched left to right in constructor order; all six types differ, so a
    // mismatched order would fail to compile rather than pass a value to the wrong parameter.
    return newInstance(
        fusedLocationProviderClientProvider.get(),
        locationConfigProvider.get(),
        rideServiceProvider.get(),
        deviceServiceProvider.get(),
        userServiceProvider.get(),
        ioDispatcherProvider.get());
  }

  /**
   * Static entry point for the generated component; it only stores the providers and calls none of
   * them, so resolution is deferred until get.
   */
  public static UpdateLocationUseCase_Factory create(
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<LocationConfig> locationConfigProvider, Provider<RideService> rideServiceProvider,
      Provider<DeviceService> deviceServiceProvider, Provider<UserService> userServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UpdateLocationUseCase_Factory(fusedLocationProviderClientProvider, locationConfigProvider, rideServiceProvider, deviceServiceProvider, userServiceProvider, ioDispatcherProvider);
  }

  /**
   * Builds the use case from values already resolved; get delegates here so the constructor call
   * exists in one place only.
   */
  public static UpdateLocationUseCase newInstance(
      FusedLocationProviderClient fusedLocationProviderClient, LocationConfig locationConfig,
      RideService rideService, DeviceService deviceService, UserService userService,
      CoroutineDispatcher ioDispatcher) {
    return new UpdateLocationUseCase(fusedLocationProviderClient, locationConfig, rideService, deviceService, userService, ioDispatcher);
  }
}

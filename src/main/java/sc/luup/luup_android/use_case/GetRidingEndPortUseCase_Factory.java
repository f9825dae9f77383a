/*
 * Builds GetRidingEndPortUseCase objects from a UserService, a RideService, a PortService and a
 * CoroutineDispatcher. The factory stores four providers and resolves none of them until get,
 * which requests them left to right and passes the values to newInstance. newInstance holds the
 * single constructor call, so get and direct callers produce use cases wired the same way. No
 * instance is cached, so every get yields a new object.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.coroutine.PortService;
import sc.luup.luup_android.coroutine.RideService;
import sc.luup.luup_android.coroutine.UserService;

/**
 * The dispatcher injected through defaultDispatcherProvider is the binding qualified as
 * CoroutineDispatcherDefault; no qualifier is recorded for the service dependencies.
 */
@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
public final class GetRidingEndPortUseCase_Factory implements Factory<GetRidingEndPortUseCase> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<RideService> rideServiceProvider;

  private final Provider<PortService> portServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public GetRidingEndPortUseCase_Factory(Provider<UserService> userServiceProvider,
      Provider<RideService> rideServiceProvider, Provider<PortService> portServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.userServiceProvider = userServiceProvider;
    this.rideServiceProvider = rideServiceProvider;
    this.portServiceProvider = portServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public GetRidingEndPortUseCase get() {
    return newInstance(userServiceProvider.get(), rideServiceProvider.get(), portServiceProvider.get(), defaultDispatcherProvider.get());
  }

  /**
   * Equivalent to the constructor: it wraps the four providers without calling any of them.
   */
  public static GetRidingEndPortUseCase_Factory create(Provider<UserService> userServiceProvider,
      Provider<RideService> rideServiceProvider, Provider<PortService> portServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new GetRidingEndPortUseCase_Factory(userServiceProvider, rideServiceProvider, portServiceProvider, defaultDispatcherProvider);
  }

  public static GetRidingEndPortUseCase newInstance(UserService userService,
      RideService rideService, PortService portService, CoroutineDispatcher defaultDispatcher) {
    return new GetRidingEndPortUseCase(userService, rideService, portService, defaultDispatcher);
  }
}

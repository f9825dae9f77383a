/*
 * Assembles a GetRidingStartPortUseCase from user, ride and port services plus the
 * CoroutineDispatcherDefault-qualified dispatcher. The four providers are stored at construction
 * and queried only inside get(), so each dependency is resolved when a use case is requested and
 * never earlier. The factory declares no scope, so every get() yields a fresh use case.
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

@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetRidingStartPortUseCase_Factory implements Factory<GetRidingStartPortUseCase> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<RideService> rideServiceProvider;

  private final Provider<PortService> portServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public GetRidingStartPortUseCase_Factory(Provider<UserService> userServiceProvider,
      Provider<RideService> rideServiceProvider, Provider<PortService> portServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.userServiceProvider = userServiceProvider;
    this.rideServiceProvider = rideServiceProvider;
    this.portServiceProvider = portServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public GetRidingStartPortUseCase get() {
    // Providers are called in the order user, ride, port, dispatcher, matching the constructor's
    // parameter order; a failure in one stops the later calls.
    return newInstance(userServiceProvider.get(), rideServiceProvider.get(), portServiceProvider.get(), defaultDispatcherProvider.get());
  }

  // Static entry that wraps the four providers in a new factory; the argument order must match the
  // constructor's.
  public static GetRidingStartPortUseCase_Factory create(
      Provider<UserService> userServiceProvider, Provider<RideService> rideServiceProvider,
      Provider<PortService> portServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new GetRidingStartPortUseCase_Factory(userServiceProvider, rideServiceProvider, portServiceProvider, defaultDispatcherProvider);
  }

  public static GetRidingStartPortUseCase newInstance(UserService userService,
      RideService rideService, PortService portService, CoroutineDispatcher defaultDispatcher) {
    // Direct construction path, used when all four dependencies are already in hand.
    return new GetRidingStartPortUseCase(userService, rideService, portService, defaultDispatcher);
  }
}

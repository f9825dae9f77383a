/*
 * Builds RideRidingUpdateDestinationPortUseCase objects from a RideService, a PortService and the
 * dispatcher qualified as CoroutineDispatcherDefault. The providers are held as final fields, and
 * get() pulls one value from each and delegates to newInstance. Lookup is deferred until a use
 * case is requested, and a fresh instance is created for every request.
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

@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RideRidingUpdateDestinationPortUseCase_Factory implements Factory<RideRidingUpdateDestinationPortUseCase> {
  private final Provider<RideService> rideServiceProvider;

  private final Provider<PortService> portServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public RideRidingUpdateDestinationPortUseCase_Factory(Provider<RideService> rideServiceProvider,
      Provider<PortService> portServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.rideServiceProvider = rideServiceProvider;
    this.portServiceProvider = portServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public RideRidingUpdateDestinationPortUseCase get() {
    // Ride service, port service, then dispatcher, one lookup each per call. Values pass through
    // exactly as the providers return them.
    return newInstance(rideServiceProvider.get(), portServiceProvider.get(), defaultDispatcherProvider.get());
  }

  // Creates the factory around the given providers; equivalent to calling the constructor.
  public static RideRidingUpdateDestinationPortUseCase_Factory create(
      Provider<RideService> rideServiceProvider, Provider<PortService> portServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new RideRidingUpdateDestinationPortUseCase_Factory(rideServiceProvider, portServiceProvider, defaultDispatcherProvider);
  }

  // Builds the use case directly from resolved dependencies, in the same argument order as its
  // constructor.
  public static RideRidingUpdateDestinationPortUseCase newInstance(RideService rideService,
      PortService portService, CoroutineDispatcher defaultDispatcher) {
    return new RideRidingUpdateDestinationPortUseCase(rideService, portService, defaultDispatcher);
  }
}

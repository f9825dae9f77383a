/*
 * Produces FinishRideUseCase objects wired with a RideService, a LogService, a
 * RidingColorSchemeRepository and the dispatcher carried by the CoroutineDispatcherDefault
 * qualifier. The four Provider fields are filled once by the constructor, or through the static
 * create wrapper, and read on each get(). get() pulls one value from each provider and passes them
 * to newInstance, the only place in this class where the use case constructor is invoked.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.coroutine.LogService;
import sc.luup.luup_android.coroutine.RideService;
import sc.luup.luup_android.data.repository.RidingColorSchemeRepository;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
public final class FinishRideUseCase_Factory implements Factory<FinishRideUseCase> {
  private final Provider<RideService> rideServiceProvider;

  private final Provider<LogService> logServiceProvider;

  private final Provider<RidingColorSchemeRepository> ridingColorSchemeRepositoryProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public FinishRideUseCase_Factory(Provider<RideService> rideServiceProvider,
      Provider<LogService> logServiceProvider,
      Provider<RidingColorSchemeRepository> ridingColorSchemeRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.rideServiceProvider = rideServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.ridingColorSchemeRepositoryProvider = ridingColorSchemeRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public FinishRideUseCase get() {
    // Parameter order here must match newInstance and the use case constructor; the four types
    // differ, so a mismatch would fail to compile rather than silently swap values.
    return newInstance(rideServiceProvider.get(), logServiceProvider.get(), ridingColorSchemeRepositoryProvider.get(), defaultDispatcherProvider.get());
  }

  public static FinishRideUseCase_Factory create(Provider<RideService> rideServiceProvider,
      Provider<LogService> logServiceProvider,
      Provider<RidingColorSchemeRepository> ridingColorSchemeRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new FinishRideUseCase_Factory(rideServiceProvider, logServiceProvider, ridingColorSchemeRepositoryProvider, defaultDispatcherProvider);
  }

  /**
   * Usable without any providers, for example with hand-made services in a test.
   */
  public static FinishRideUseCase newInstance(RideService rideService, LogService logService,
      RidingColorSchemeRepository ridingColorSchemeRepository,
      CoroutineDispatcher defaultDispatcher) {
    return new FinishRideUseCase(rideService, logService, ridingColorSchemeRepository, defaultDispatcher);
  }
}

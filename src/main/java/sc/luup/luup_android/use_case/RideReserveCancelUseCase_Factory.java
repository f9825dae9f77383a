/*
 * Creates RideReserveCancelUseCase objects from three providers: a ReserveRepository, a LogService
 * and the CoroutineDispatcherDefault-qualified dispatcher. Construction or create only stores the
 * providers. get() resolves all three in declaration order and delegates to newInstance, which
 * invokes the use case constructor. Nothing is cached, so each get() returns a newly built use
 * case.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.coroutine.LogService;
import sc.luup.luup_android.data.repository.ReserveRepository;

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
public final class RideReserveCancelUseCase_Factory implements Factory<RideReserveCancelUseCase> {
  // All three provider fields are final and assigned once in the constructor.
  private final Provider<ReserveRepository> reserveRepositoryProvider;

  private final Provider<LogService> logServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public RideReserveCancelUseCase_Factory(Provider<ReserveRepository> reserveRepositoryProvider,
      Provider<LogService> logServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.reserveRepositoryProvider = reserveRepositoryProvider;
    this.logServiceProvider = logServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public RideReserveCancelUseCase get() {
    // Order of resolution is repository, log service, dispatcher, matching the constructor
    // parameters. Each provider is called exactly once per get().
    return newInstance(reserveRepositoryProvider.get(), logServiceProvider.get(), defaultDispatcherProvider.get());
  }

  public static RideReserveCancelUseCase_Factory create(
      Provider<ReserveRepository> reserveRepositoryProvider,
      Provider<LogService> logServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new RideReserveCancelUseCase_Factory(reserveRepositoryProvider, logServiceProvider, defaultDispatcherProvider);
  }

  // Constructs the use case directly when the caller already holds all three dependencies.
  public static RideReserveCancelUseCase newInstance(ReserveRepository reserveRepository,
      LogService logService, CoroutineDispatcher defaultDispatcher) {
    return new RideReserveCancelUseCase(reserveRepository, logService, defaultDispatcher);
  }
}

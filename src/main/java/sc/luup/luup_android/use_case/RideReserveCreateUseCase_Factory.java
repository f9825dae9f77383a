/*
 * Assembles RideReserveCreateUseCase from four providers: a ReserveRepository, a UserService, a
 * RideService and the dispatcher bound under CoroutineDispatcherDefault. The factory is created
 * with those providers and does no work until get(). get() resolves each provider once and hands
 * the results to newInstance, which performs the actual construction. Each call therefore yields a
 * distinct use case, and the providers are the only state the factory holds.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.coroutine.RideService;
import sc.luup.luup_android.coroutine.UserService;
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
public final class RideReserveCreateUseCase_Factory implements Factory<RideReserveCreateUseCase> {
  // Provider references are fixed at construction; replacing a dependency means building a new
  // factory.
  private final Provider<ReserveRepository> reserveRepositoryProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<RideService> rideServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public RideReserveCreateUseCase_Factory(Provider<ReserveRepository> reserveRepositoryProvider,
      Provider<UserService> userServiceProvider, Provider<RideService> rideServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.reserveRepositoryProvider = reserveRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.rideServiceProvider = rideServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public RideReserveCreateUseCase get() {
    // Resolves reserve repository, user service, ride service, then dispatcher. The types are all
    // distinct, so reordering them without matching the constructor would be a compile error, not
    // a silent mix-up.
    return newInstance(reserveRepositoryProvider.get(), userServiceProvider.get(), rideServiceProvider.get(), defaultDispatcherProvider.get());
  }

  public static RideReserveCreateUseCase_Factory create(
      Provider<ReserveRepository> reserveRepositoryProvider,
      Provider<UserService> userServiceProvider, Provider<RideService> rideServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    // Static entry point equivalent to the constructor; nothing is resolved yet.
    return new RideReserveCreateUseCase_Factory(reserveRepositoryProvider, userServiceProvider, rideServiceProvider, defaultDispatcherProvider);
  }

  // Direct construction from resolved values with no provider lookups.
  public static RideReserveCreateUseCase newInstance(ReserveRepository reserveRepository,
      UserService userService, RideService rideService, CoroutineDispatcher defaultDispatcher) {
    return new RideReserveCreateUseCase(reserveRepository, userService, rideService, defaultDispatcher);
  }
}

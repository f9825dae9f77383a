/*
 * Constructs SendAppProcessLogUseCase from four providers: UserService, RideService, LogService
 * and AppProcessStateRepository. Unlike its sibling factories it takes no coroutine dispatcher, so
 * it records no qualifier. create or the constructor stores the providers, and get resolves all
 * four and forwards them to newInstance.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.coroutine.LogService;
import sc.luup.luup_android.coroutine.RideService;
import sc.luup.luup_android.coroutine.UserService;
import sc.luup.luup_android.data.repository.AppProcessStateRepository;

/**
 * The binding carries Singleton scope, yet get below still builds a new object on each call.
 * Keeping a single instance is left to whatever component wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SendAppProcessLogUseCase_Factory implements Factory<SendAppProcessLogUseCase> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<RideService> rideServiceProvider;

  private final Provider<LogService> logServiceProvider;

  private final Provider<AppProcessStateRepository> appProcessStateRepositoryProvider;

  public SendAppProcessLogUseCase_Factory(Provider<UserService> userServiceProvider,
      Provider<RideService> rideServiceProvider, Provider<LogService> logServiceProvider,
      Provider<AppProcessStateRepository> appProcessStateRepositoryProvider) {
    this.userServiceProvider = userServiceProvider;
    this.rideServiceProvider = rideServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.appProcessStateRepositoryProvider = appProcessStateRepositoryProvider;
  }

  @Override
  public SendAppProcessLogUseCase get() {
    // The providers are read in the same order as the use case constructor parameters: user, ride,
    // log, then the process-state repository.
    return newInstance(userServiceProvider.get(), rideServiceProvider.get(), logServiceProvider.get(), appProcessStateRepositoryProvider.get());
  }

  public static SendAppProcessLogUseCase_Factory create(Provider<UserService> userServiceProvider,
      Provider<RideService> rideServiceProvider, Provider<LogService> logServiceProvider,
      Provider<AppProcessStateRepository> appProcessStateRepositoryProvider) {
    return new SendAppProcessLogUseCase_Factory(userServiceProvider, rideServiceProvider, logServiceProvider, appProcessStateRepositoryProvider);
  }

  public static SendAppProcessLogUseCase newInstance(UserService userService,
      RideService rideService, LogService logService,
      AppProcessStateRepository appProcessStateRepository) {
    // A plain constructor call that checks no dependency here, so any null passed in reaches the
    // use case unchanged.
    return new SendAppProcessLogUseCase(userService, rideService, logService, appProcessStateRepository);
  }
}

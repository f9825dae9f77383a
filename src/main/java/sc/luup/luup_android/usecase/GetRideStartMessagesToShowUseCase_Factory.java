/*
 * Builds GetRideStartMessagesToShowUseCase objects for Dagger from a RideStartMessageRepository
 * provider and a LaunchMessageReadLogRepository provider, the same read-log type the launch
 * message factory takes. Each get() resolves both and hands them, ride-start repository first, to
 * newInstance.
 */
package sc.luup.luup_android.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.data.repository.LaunchMessageReadLogRepository;
import sc.luup.luup_android.data.repository.RideStartMessageRepository;

/**
 * Singleton is recorded as the scope, and neither repository carries a qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetRideStartMessagesToShowUseCase_Factory implements Factory<GetRideStartMessagesToShowUseCase> {
  private final Provider<RideStartMessageRepository> rideStartMessageRepositoryProvider;

  private final Provider<LaunchMessageReadLogRepository> launchMessageReadLogRepositoryProvider;

  public GetRideStartMessagesToShowUseCase_Factory(
      Provider<RideStartMessageRepository> rideStartMessageRepositoryProvider,
      Provider<LaunchMessageReadLogRepository> launchMessageReadLogRepositoryProvider) {
    this.rideStartMessageRepositoryProvider = rideStartMessageRepositoryProvider;
    // The providers are stored unchecked, so a null one fails only when get() calls it.
    this.launchMessageReadLogRepositoryProvider = launchMessageReadLogRepositoryProvider;
  }

  @Override
  public GetRideStartMessagesToShowUseCase get() {
    // No instance is kept here, so repeated get() calls each construct a new use case despite the
    // Singleton metadata.
    return newInstance(rideStartMessageRepositoryProvider.get(), launchMessageReadLogRepositoryProvider.get());
  }

  public static GetRideStartMessagesToShowUseCase_Factory create(
      Provider<RideStartMessageRepository> rideStartMessageRepositoryProvider,
      Provider<LaunchMessageReadLogRepository> launchMessageReadLogRepositoryProvider) {
    return new GetRideStartMessagesToShowUseCase_Factory(rideStartMessageRepositoryProvider, launchMessageReadLogRepositoryProvider);
  }

  public static GetRideStartMessagesToShowUseCase newInstance(
      RideStartMessageRepository rideStartMessageRepository,
      LaunchMessageReadLogRepository launchMessageReadLogRepository) {
    // The argument order matches the constructor's parameters, and because the two types differ a
    // swap would not compile.
    return new GetRideStartMessagesToShowUseCase(rideStartMessageRepository, launchMessageReadLogRepository);
  }
}

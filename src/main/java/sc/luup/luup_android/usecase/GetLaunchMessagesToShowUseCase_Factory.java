/*
 * Builds GetLaunchMessagesToShowUseCase objects for Dagger from two repository providers, one for
 * launch messages and one for their read log. Each get() resolves both and forwards them to
 * newInstance, which calls the use case constructor with the message repository first.
 */
package sc.luup.luup_android.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.data.repository.LaunchMessageReadLogRepository;
import sc.luup.luup_android.data.repository.LaunchMessageRepository;

/**
 * The scope metadata names Singleton, and neither repository is requested with a qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetLaunchMessagesToShowUseCase_Factory implements Factory<GetLaunchMessagesToShowUseCase> {
  private final Provider<LaunchMessageRepository> launchMessageRepositoryProvider;

  private final Provider<LaunchMessageReadLogRepository> launchMessageReadLogRepositoryProvider;

  public GetLaunchMessagesToShowUseCase_Factory(
      Provider<LaunchMessageRepository> launchMessageRepositoryProvider,
      Provider<LaunchMessageReadLogRepository> launchMessageReadLogRepositoryProvider) {
    this.launchMessageRepositoryProvider = launchMessageRepositoryProvider;
    this.launchMessageReadLogRepositoryProvider = launchMessageReadLogRepositoryProvider;
  }

  @Override
  public GetLaunchMessagesToShowUseCase get() {
    // get() keeps no instance, so each call constructs a new use case even though the metadata
    // names Singleton; this factory does not hold a single instance.
    return newInstance(launchMessageRepositoryProvider.get(), launchMessageReadLogRepositoryProvider.get());
  }

  public static GetLaunchMessagesToShowUseCase_Factory create(
      Provider<LaunchMessageRepository> launchMessageRepositoryProvider,
      Provider<LaunchMessageReadLogRepository> launchMessageReadLogRepositoryProvider) {
    return new GetLaunchMessagesToShowUseCase_Factory(launchMessageRepositoryProvider, launchMessageReadLogRepositoryProvider);
  }

  /**
   * get() uses this, and it can also be called directly when both repositories are already at
   * hand.
   */
  public static GetLaunchMessagesToShowUseCase newInstance(
      LaunchMessageRepository launchMessageRepository,
      LaunchMessageReadLogRepository launchMessageReadLogRepository) {
    return new GetLaunchMessagesToShowUseCase(launchMessageRepository, launchMessageReadLogRepository);
  }
}

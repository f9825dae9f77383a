/*
 * Supplies SaveLaunchMessageReadLogUseCase instances built around a launch message read log
 * repository taken from a provider. The scope metadata records Singleton, which the component uses
 * to keep one shared instance; this factory itself stores no instance and builds a new one on
 * every get.
 */
package sc.luup.luup_android.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.data.repository.LaunchMessageReadLogRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SaveLaunchMessageReadLogUseCase_Factory implements Factory<SaveLaunchMessageReadLogUseCase> {
  private final Provider<LaunchMessageReadLogRepository> launchMessageReadLogRepositoryProvider;

  public SaveLaunchMessageReadLogUseCase_Factory(
      Provider<LaunchMessageReadLogRepository> launchMessageReadLogRepositoryProvider) {
    this.launchMessageReadLogRepositoryProvider = launchMessageReadLogRepositoryProvider;
  }

  @Override
  public SaveLaunchMessageReadLogUseCase get() {
    // The repository is fetched at call time, not held, so whether it is shared is decided by its
    // own provider's binding.
    return newInstance(launchMessageReadLogRepositoryProvider.get());
  }

  public static SaveLaunchMessageReadLogUseCase_Factory create(
      Provider<LaunchMessageReadLogRepository> launchMessageReadLogRepositoryProvider) {
    return new SaveLaunchMessageReadLogUseCase_Factory(launchMessageReadLogRepositoryProvider);
  }

  public static SaveLaunchMessageReadLogUseCase newInstance(
      LaunchMessageReadLogRepository launchMessageReadLogRepository) {
    return new SaveLaunchMessageReadLogUseCase(launchMessageReadLogRepository);
  }
}

/*
 * Provides the AppProcessStateRepository with no injected inputs: get() calls the static helper,
 * which asks the module for the repository and rejects a null return.
 */
package sc.luup.luup_android.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import sc.luup.luup_android.data.repository.AppProcessStateRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryModule_ProvideAppProcessStateRepositoryFactory implements Factory<AppProcessStateRepository> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideAppProcessStateRepositoryFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public AppProcessStateRepository get() {
    return provideAppProcessStateRepository(module);
  }

  public static RepositoryModule_ProvideAppProcessStateRepositoryFactory create(
      RepositoryModule module) {
    return new RepositoryModule_ProvideAppProcessStateRepositoryFactory(module);
  }

  /**
   * Nothing is stored between calls, so the Singleton scope recorded on the class is not applied
   * by this method; each call returns whatever the module method gives.
   */
  public static AppProcessStateRepository provideAppProcessStateRepository(
      RepositoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppProcessStateRepository());
  }
}

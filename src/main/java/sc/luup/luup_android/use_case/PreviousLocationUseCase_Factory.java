/*
 * Creates PreviousLocationUseCase objects from a single PreviousLocationRepository provider. The
 * empty qualifier metadata means no qualified binding is involved, and no dispatcher is injected
 * here. Each get() resolves the repository anew and builds a fresh use case through newInstance.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.repository.PreviousLocationRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PreviousLocationUseCase_Factory implements Factory<PreviousLocationUseCase> {
  private final Provider<PreviousLocationRepository> previousLocationRepositoryProvider;

  public PreviousLocationUseCase_Factory(
      Provider<PreviousLocationRepository> previousLocationRepositoryProvider) {
    this.previousLocationRepositoryProvider = previousLocationRepositoryProvider;
  }

  @Override
  public PreviousLocationUseCase get() {
    // One provider lookup per call; the use case receives whatever repository the provider returns
    // at that moment.
    return newInstance(previousLocationRepositoryProvider.get());
  }

  public static PreviousLocationUseCase_Factory create(
      Provider<PreviousLocationRepository> previousLocationRepositoryProvider) {
    return new PreviousLocationUseCase_Factory(previousLocationRepositoryProvider);
  }

  // Builds the use case straight from an already resolved repository, with no provider involved.
  public static PreviousLocationUseCase newInstance(
      PreviousLocationRepository previousLocationRepository) {
    return new PreviousLocationUseCase(previousLocationRepository);
  }
}

/*
 * Builds ClearProceedJustBeforeRideCacheUseCase objects for Dagger from a single
 * ProceedJustBeforeRideRepository provider. The constructor or create stores that provider, and
 * each get() call resolves it and hands the repository to newInstance, which runs the use case
 * constructor.
 */
package sc.luup.luup_android.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.data.repository.ProceedJustBeforeRideRepository;

/**
 * The empty scope and qualifier metadata mean the factory has no scope and requests the repository
 * without a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClearProceedJustBeforeRideCacheUseCase_Factory implements Factory<ClearProceedJustBeforeRideCacheUseCase> {
  private final Provider<ProceedJustBeforeRideRepository> proceedJustBeforeRideRepositoryProvider;

  public ClearProceedJustBeforeRideCacheUseCase_Factory(
      Provider<ProceedJustBeforeRideRepository> proceedJustBeforeRideRepositoryProvider) {
    this.proceedJustBeforeRideRepositoryProvider = proceedJustBeforeRideRepositoryProvider;
  }

  @Override
  public ClearProceedJustBeforeRideCacheUseCase get() {
    // The provider is resolved on every call, so each get() yields a new use case object, and a
    // null provider fails only here.
    return newInstance(proceedJustBeforeRideRepositoryProvider.get());
  }

  public static ClearProceedJustBeforeRideCacheUseCase_Factory create(
      Provider<ProceedJustBeforeRideRepository> proceedJustBeforeRideRepositoryProvider) {
    return new ClearProceedJustBeforeRideCacheUseCase_Factory(proceedJustBeforeRideRepositoryProvider);
  }

  public static ClearProceedJustBeforeRideCacheUseCase newInstance(
      ProceedJustBeforeRideRepository proceedJustBeforeRideRepository) {
    return new ClearProceedJustBeforeRideCacheUseCase(proceedJustBeforeRideRepository);
  }
}

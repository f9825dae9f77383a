/*
 * Builds GetProceedJustBeforeRideUseCase from one dependency, a ProceedJustBeforeRideRepository,
 * taken from a provider each time get runs, and it needs no CoroutineDispatcher. The constructor
 * and create store only that provider, and newInstance wraps the constructor call.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.data.repository.ProceedJustBeforeRideRepository;

/**
 * Both metadata annotations are empty: the repository binding carries no qualifier, and with no
 * scope each get builds a new use case around whatever the provider returns.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetProceedJustBeforeRideUseCase_Factory implements Factory<GetProceedJustBeforeRideUseCase> {
  private final Provider<ProceedJustBeforeRideRepository> proceedJustBeforeRideRepositoryProvider;

  public GetProceedJustBeforeRideUseCase_Factory(
      Provider<ProceedJustBeforeRideRepository> proceedJustBeforeRideRepositoryProvider) {
    this.proceedJustBeforeRideRepositoryProvider = proceedJustBeforeRideRepositoryProvider;
  }

  @Override
  public GetProceedJustBeforeRideUseCase get() {
    return newInstance(proceedJustBeforeRideRepositoryProvider.get());
  }

  public static GetProceedJustBeforeRideUseCase_Factory create(
      Provider<ProceedJustBeforeRideRepository> proceedJustBeforeRideRepositoryProvider) {
    return new GetProceedJustBeforeRideUseCase_Factory(proceedJustBeforeRideRepositoryProvider);
  }

  public static GetProceedJustBeforeRideUseCase newInstance(
      ProceedJustBeforeRideRepository proceedJustBeforeRideRepository) {
    return new GetProceedJustBeforeRideUseCase(proceedJustBeforeRideRepository);
  }
}

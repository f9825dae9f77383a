/*
 * Builds DownloadProceedJustBeforeRideUseCase instances by pulling a
 * ProceedJustBeforeRideRepository and a CoroutineDispatcher from two providers and passing them to
 * the use case constructor. The dispatcher is the one bound under the CoroutineDispatcherDefault
 * qualifier named in @QualifierMetadata. get() resolves both providers on every call and routes
 * the values through newInstance, so get() and newInstance end in the same constructor call.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.data.repository.ProceedJustBeforeRideRepository;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
public final class DownloadProceedJustBeforeRideUseCase_Factory implements Factory<DownloadProceedJustBeforeRideUseCase> {
  /**
   * Resolved anew on each get(); whether that yields a shared repository depends on how this
   * provider is bound.
   */
  private final Provider<ProceedJustBeforeRideRepository> proceedJustBeforeRideRepositoryProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public DownloadProceedJustBeforeRideUseCase_Factory(
      Provider<ProceedJustBeforeRideRepository> proceedJustBeforeRideRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.proceedJustBeforeRideRepositoryProvider = proceedJustBeforeRideRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public DownloadProceedJustBeforeRideUseCase get() {
    // Arguments are evaluated left to right, so the repository provider is called first; a null
    // provider stored by the constructor fails here with a NullPointerException.
    return newInstance(proceedJustBeforeRideRepositoryProvider.get(), defaultDispatcherProvider.get());
  }

  public static DownloadProceedJustBeforeRideUseCase_Factory create(
      Provider<ProceedJustBeforeRideRepository> proceedJustBeforeRideRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new DownloadProceedJustBeforeRideUseCase_Factory(proceedJustBeforeRideRepositoryProvider, defaultDispatcherProvider);
  }

  public static DownloadProceedJustBeforeRideUseCase newInstance(
      ProceedJustBeforeRideRepository proceedJustBeforeRideRepository,
      CoroutineDispatcher defaultDispatcher) {
    return new DownloadProceedJustBeforeRideUseCase(proceedJustBeforeRideRepository, defaultDispatcher);
  }
}

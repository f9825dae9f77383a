/*
 * Produces ValidateGDPRUseCase for Dagger by combining an AppConfigRepository with the
 * Default-qualified dispatcher. create stores the providers, and they are resolved only inside
 * get, which hands the values to newInstance. Each get therefore builds a separate use case, even
 * if the repository binding returns the same repository every time.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.repository.AppConfigRepository;

@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
public final class ValidateGDPRUseCase_Factory implements Factory<ValidateGDPRUseCase> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public ValidateGDPRUseCase_Factory(Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public ValidateGDPRUseCase get() {
    // Repository first and dispatcher second, matching the parameter order of newInstance and of
    // the use case's constructor.
    return newInstance(appConfigRepositoryProvider.get(), defaultDispatcherProvider.get());
  }

  public static ValidateGDPRUseCase_Factory create(
      Provider<AppConfigRepository> appConfigRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new ValidateGDPRUseCase_Factory(appConfigRepositoryProvider, defaultDispatcherProvider);
  }

  public static ValidateGDPRUseCase newInstance(
      AppConfigRepository appConfigRepository, CoroutineDispatcher defaultDispatcher) {
    return new ValidateGDPRUseCase(appConfigRepository, defaultDispatcher);
  }
}

/*
 * Creates GetRegistrationSurveyUseCase objects from a RegistrationService and a
 * CoroutineDispatcher. Both are held as providers and resolved only inside get, which hands the
 * two values to newInstance. newInstance is the sole constructor call, so get and direct callers
 * produce identically wired use cases.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.coroutine.RegistrationService;

/**
 * The recorded qualifier, CoroutineDispatcherDefault, is the one the dispatcher binding must
 * carry; no scope is recorded, so instances are not reused.
 */
@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
public final class GetRegistrationSurveyUseCase_Factory implements Factory<GetRegistrationSurveyUseCase> {
  private final Provider<RegistrationService> registrationServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public GetRegistrationSurveyUseCase_Factory(
      Provider<RegistrationService> registrationServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.registrationServiceProvider = registrationServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public GetRegistrationSurveyUseCase get() {
    return newInstance(registrationServiceProvider.get(), defaultDispatcherProvider.get());
  }

  public static GetRegistrationSurveyUseCase_Factory create(
      Provider<RegistrationService> registrationServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new GetRegistrationSurveyUseCase_Factory(registrationServiceProvider, defaultDispatcherProvider);
  }

  /**
   * Bypasses the providers, so it needs concrete values rather than providers.
   */
  public static GetRegistrationSurveyUseCase newInstance(
      RegistrationService registrationService, CoroutineDispatcher defaultDispatcher) {
    return new GetRegistrationSurveyUseCase(registrationService, defaultDispatcher);
  }
}

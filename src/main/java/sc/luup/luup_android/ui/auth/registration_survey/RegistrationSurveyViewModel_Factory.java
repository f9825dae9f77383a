/*
 * Builds RegistrationSurveyViewModel instances from a registration-survey use case and a log
 * service. Dagger keeps the factory as a pair of providers and calls get. get resolves both
 * providers and passes their values to newInstance, which runs the constructor. The static create
 * method only wraps the constructor.
 */
package sc.luup.luup_android.ui.auth.registration_survey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.coroutine.LogService;
import sc.luup.luup_android.use_case.GetRegistrationSurveyUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegistrationSurveyViewModel_Factory implements Factory<RegistrationSurveyViewModel> {
  private final Provider<GetRegistrationSurveyUseCase> getRegistrationSurveyUseCaseProvider;

  private final Provider<LogService> logServiceProvider;

  public RegistrationSurveyViewModel_Factory(
      Provider<GetRegistrationSurveyUseCase> getRegistrationSurveyUseCaseProvider,
      Provider<LogService> logServiceProvider) {
    this.getRegistrationSurveyUseCaseProvider = getRegistrationSurveyUseCaseProvider;
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public RegistrationSurveyViewModel get() {
    // Both providers are queried on every call, so any sharing of dependencies between view models
    // comes from the providers themselves.
    return newInstance(getRegistrationSurveyUseCaseProvider.get(), logServiceProvider.get());
  }

  public static RegistrationSurveyViewModel_Factory create(
      Provider<GetRegistrationSurveyUseCase> getRegistrationSurveyUseCaseProvider,
      Provider<LogService> logServiceProvider) {
    return new RegistrationSurveyViewModel_Factory(getRegistrationSurveyUseCaseProvider, logServiceProvider);
  }

  /**
   * This static path builds the view model directly when both dependencies are already in hand,
   * with no providers involved.
   */
  public static RegistrationSurveyViewModel newInstance(
      GetRegistrationSurveyUseCase getRegistrationSurveyUseCase, LogService logService) {
    return new RegistrationSurveyViewModel(getRegistrationSurveyUseCase, logService);
  }
}

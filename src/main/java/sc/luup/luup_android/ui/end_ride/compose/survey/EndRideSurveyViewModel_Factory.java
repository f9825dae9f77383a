/*
 * Builds EndRideSurveyViewModel objects for Dagger from a LogService and a
 * NotifySurveyDisplayedUseCase. create stores the two providers. Each get asks both providers for
 * a value and hands them to newInstance, which calls the constructor. Callers that already hold
 * both dependencies can use newInstance directly.
 */
package sc.luup.luup_android.ui.end_ride.compose.survey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.coroutine.LogService;
import sc.luup.luup_android.usecase.NotifySurveyDisplayedUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EndRideSurveyViewModel_Factory implements Factory<EndRideSurveyViewModel> {
  private final Provider<LogService> logServiceProvider;

  private final Provider<NotifySurveyDisplayedUseCase> notifySurveyDisplayedUseCaseProvider;

  public EndRideSurveyViewModel_Factory(Provider<LogService> logServiceProvider,
      Provider<NotifySurveyDisplayedUseCase> notifySurveyDisplayedUseCaseProvider) {
    // Only the providers are stored, so no dependency is resolved until get runs.
    this.logServiceProvider = logServiceProvider;
    this.notifySurveyDisplayedUseCaseProvider = notifySurveyDisplayedUseCaseProvider;
  }

  @Override
  public EndRideSurveyViewModel get() {
    // Each call builds a fresh view model. Whether the two dependencies are new or shared depends
    // on what the providers return.
    return newInstance(logServiceProvider.get(), notifySurveyDisplayedUseCaseProvider.get());
  }

  public static EndRideSurveyViewModel_Factory create(
      Provider<LogService> logServiceProvider,
      Provider<NotifySurveyDisplayedUseCase> notifySurveyDisplayedUseCaseProvider) {
    return new EndRideSurveyViewModel_Factory(logServiceProvider, notifySurveyDisplayedUseCaseProvider);
  }

  public static EndRideSurveyViewModel newInstance(LogService logService,
      NotifySurveyDisplayedUseCase notifySurveyDisplayedUseCase) {
    // The argument order must match the view model constructor's parameter order: log service
    // first, then the use case.
    return new EndRideSurveyViewModel(logService, notifySurveyDisplayedUseCase);
  }
}

/*
 * Builds a FeedbackViewModel for Dagger from three providers (the evaluation report use case, the
 * log service and the snackbar scheduler) and passes their results to the constructor in that
 * order. get() resolves every provider on each call. create() wraps providers into a factory, and
 * newInstance() builds the view model from instances the caller already has.
 */
package sc.luup.luup_android.ui.end_ride.compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.coroutine.LogService;
import sc.luup.luup_android.ui.snackbar.SnackbarScheduler;
import sc.luup.luup_android.use_case.EvaluationReportUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<EvaluationReportUseCase> evaluationReportUseCaseProvider;

  private final Provider<LogService> logServiceProvider;

  /**
   * Kept as a provider like the others, so no scheduler is resolved until a view model is built.
   */
  private final Provider<SnackbarScheduler> snackbarSchedulerProvider;

  public FeedbackViewModel_Factory(
      Provider<EvaluationReportUseCase> evaluationReportUseCaseProvider,
      Provider<LogService> logServiceProvider,
      Provider<SnackbarScheduler> snackbarSchedulerProvider) {
    this.evaluationReportUseCaseProvider = evaluationReportUseCaseProvider;
    this.logServiceProvider = logServiceProvider;
    this.snackbarSchedulerProvider = snackbarSchedulerProvider;
  }

  @Override
  public FeedbackViewModel get() {
    return newInstance(evaluationReportUseCaseProvider.get(), logServiceProvider.get(), snackbarSchedulerProvider.get());
  }

  public static FeedbackViewModel_Factory create(
      Provider<EvaluationReportUseCase> evaluationReportUseCaseProvider,
      Provider<LogService> logServiceProvider,
      Provider<SnackbarScheduler> snackbarSchedulerProvider) {
    return new FeedbackViewModel_Factory(evaluationReportUseCaseProvider, logServiceProvider, snackbarSchedulerProvider);
  }

  public static FeedbackViewModel newInstance(EvaluationReportUseCase evaluationReportUseCase,
      LogService logService, SnackbarScheduler snackbarScheduler) {
    // Lets tests or hand-built code pass their own dependencies without going through providers.
    return new FeedbackViewModel(evaluationReportUseCase, logService, snackbarScheduler);
  }
}

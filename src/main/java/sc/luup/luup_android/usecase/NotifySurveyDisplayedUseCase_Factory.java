/*
 * Supplies NotifySurveyDisplayedUseCase objects for Dagger from a SurveyRepository provider and a
 * CoroutineDispatcher provider, the same dependency types the finish-ride survey factory uses.
 * Every get() resolves the two and builds the use case through newInstance.
 */
package sc.luup.luup_android.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.data.repository.SurveyRepository;

@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
public final class NotifySurveyDisplayedUseCase_Factory implements Factory<NotifySurveyDisplayedUseCase> {
  private final Provider<SurveyRepository> surveyRepositoryProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public NotifySurveyDisplayedUseCase_Factory(
      Provider<SurveyRepository> surveyRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.surveyRepositoryProvider = surveyRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public NotifySurveyDisplayedUseCase get() {
    // Nothing is cached: both providers are queried on each call and a new use case is returned.
    return newInstance(surveyRepositoryProvider.get(), defaultDispatcherProvider.get());
  }

  public static NotifySurveyDisplayedUseCase_Factory create(
      Provider<SurveyRepository> surveyRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new NotifySurveyDisplayedUseCase_Factory(surveyRepositoryProvider, defaultDispatcherProvider);
  }

  /**
   * This construction path is shared by get() and by callers that already have both values.
   */
  public static NotifySurveyDisplayedUseCase newInstance(SurveyRepository surveyRepository,
      CoroutineDispatcher defaultDispatcher) {
    return new NotifySurveyDisplayedUseCase(surveyRepository, defaultDispatcher);
  }
}

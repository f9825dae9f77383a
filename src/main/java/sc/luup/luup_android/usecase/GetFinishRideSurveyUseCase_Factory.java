/*
 * Builds GetFinishRideSurveyUseCase objects for Dagger from a SurveyRepository provider and a
 * CoroutineDispatcher provider. get() resolves both on every call and passes them to newInstance,
 * so construction happens in one place.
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
public final class GetFinishRideSurveyUseCase_Factory implements Factory<GetFinishRideSurveyUseCase> {
  private final Provider<SurveyRepository> surveyRepositoryProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  /**
   * The providers are stored without a null check, so a null one surfaces as a
   * NullPointerException only when get() runs.
   */
  public GetFinishRideSurveyUseCase_Factory(Provider<SurveyRepository> surveyRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.surveyRepositoryProvider = surveyRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public GetFinishRideSurveyUseCase get() {
    return newInstance(surveyRepositoryProvider.get(), defaultDispatcherProvider.get());
  }

  public static GetFinishRideSurveyUseCase_Factory create(
      Provider<SurveyRepository> surveyRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new GetFinishRideSurveyUseCase_Factory(surveyRepositoryProvider, defaultDispatcherProvider);
  }

  /**
   * Callers that already have a repository and a dispatcher can build the use case here directly,
   * skipping the providers.
   */
  public static GetFinishRideSurveyUseCase newInstance(SurveyRepository surveyRepository,
      CoroutineDispatcher defaultDispatcher) {
    return new GetFinishRideSurveyUseCase(surveyRepository, defaultDispatcher);
  }
}

/*
 * Produces GetLocationInfoUseCase objects wired with a SearchService and the dispatcher bound
 * under the CoroutineDispatcherDefault qualifier. The constructor and the static create method
 * both just store the two providers. get() resolves them, search service first, and passes the
 * values to newInstance.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.coroutine.SearchService;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
public final class GetLocationInfoUseCase_Factory implements Factory<GetLocationInfoUseCase> {
  private final Provider<SearchService> searchServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public GetLocationInfoUseCase_Factory(Provider<SearchService> searchServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public GetLocationInfoUseCase get() {
    // Resolution happens at call time, so a provider that fails surfaces its exception here rather
    // than when the factory is built.
    return newInstance(searchServiceProvider.get(), defaultDispatcherProvider.get());
  }

  public static GetLocationInfoUseCase_Factory create(
      Provider<SearchService> searchServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new GetLocationInfoUseCase_Factory(searchServiceProvider, defaultDispatcherProvider);
  }

  /**
   * Builds the use case from values already in hand.
   */
  public static GetLocationInfoUseCase newInstance(SearchService searchService,
      CoroutineDispatcher defaultDispatcher) {
    return new GetLocationInfoUseCase(searchService, defaultDispatcher);
  }
}

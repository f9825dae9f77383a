/*
 * Supplies SearchAddressUseCase instances built from a SearchService, a SearchHistoryRepository
 * and a dispatcher qualified as CoroutineDispatcherDefault. The component stores the three
 * providers once through create or the constructor. Each later get resolves all three and forwards
 * them to newInstance, which runs the use case constructor.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.coroutine.SearchService;
import sc.luup.luup_android.data.repository.SearchHistoryRepository;

/**
 * No scope is recorded, so this factory never hands back the same use case twice.
 */
@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
public final class SearchAddressUseCase_Factory implements Factory<SearchAddressUseCase> {
  private final Provider<SearchService> searchServiceProvider;

  private final Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public SearchAddressUseCase_Factory(Provider<SearchService> searchServiceProvider,
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public SearchAddressUseCase get() {
    // All three providers are queried on each call. Whether the search service and the repository
    // are shared objects depends on their own bindings, not on this factory.
    return newInstance(searchServiceProvider.get(), searchHistoryRepositoryProvider.get(), defaultDispatcherProvider.get());
  }

  public static SearchAddressUseCase_Factory create(
      Provider<SearchService> searchServiceProvider,
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new SearchAddressUseCase_Factory(searchServiceProvider, searchHistoryRepositoryProvider, defaultDispatcherProvider);
  }

  public static SearchAddressUseCase newInstance(SearchService searchService,
      SearchHistoryRepository searchHistoryRepository, CoroutineDispatcher defaultDispatcher) {
    return new SearchAddressUseCase(searchService, searchHistoryRepository, defaultDispatcher);
  }
}

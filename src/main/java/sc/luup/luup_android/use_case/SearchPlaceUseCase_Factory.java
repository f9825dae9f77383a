/*
 * Produces SearchPlaceUseCase objects from a MapPlaceService, a SearchHistoryRepository and a
 * dispatcher bound under the CoroutineDispatcherDefault qualifier. The constructor or create
 * captures the providers once. Every get call then resolves them in order and passes the values to
 * newInstance, which invokes the use case constructor.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.coroutine.MapPlaceService;
import sc.luup.luup_android.data.repository.SearchHistoryRepository;

/**
 * Without a scope this factory caches nothing, and each request for the use case builds a new
 * object.
 */
@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
public final class SearchPlaceUseCase_Factory implements Factory<SearchPlaceUseCase> {
  private final Provider<MapPlaceService> mapPlaceServiceProvider;

  private final Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public SearchPlaceUseCase_Factory(Provider<MapPlaceService> mapPlaceServiceProvider,
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.mapPlaceServiceProvider = mapPlaceServiceProvider;
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public SearchPlaceUseCase get() {
    return newInstance(mapPlaceServiceProvider.get(), searchHistoryRepositoryProvider.get(), defaultDispatcherProvider.get());
  }

  public static SearchPlaceUseCase_Factory create(
      Provider<MapPlaceService> mapPlaceServiceProvider,
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new SearchPlaceUseCase_Factory(mapPlaceServiceProvider, searchHistoryRepositoryProvider, defaultDispatcherProvider);
  }

  /**
   * Static, so code that already holds the map place service, the history repository and the
   * dispatcher can build the use case directly and bypass the providers entirely.
   */
  public static SearchPlaceUseCase newInstance(MapPlaceService mapPlaceService,
      SearchHistoryRepository searchHistoryRepository, CoroutineDispatcher defaultDispatcher) {
    return new SearchPlaceUseCase(mapPlaceService, searchHistoryRepository, defaultDispatcher);
  }
}

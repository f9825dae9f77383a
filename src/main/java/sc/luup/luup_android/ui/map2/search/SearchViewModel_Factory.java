/*
 * Builds a SearchViewModel from four dependencies. The constructor stores one Provider per
 * dependency, and each call to get asks every Provider for its current value and passes the four
 * values to newInstance, which calls the view model constructor. The static create method wraps
 * the constructor so callers can wire the factory by method reference. newInstance can also be
 * called directly when the dependencies are already at hand.
 */
package sc.luup.luup_android.ui.map2.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.coroutine.LogService;
import sc.luup.luup_android.use_case.LoadLocationDaggerHiltUseCase;
import sc.luup.luup_android.use_case.SearchAddressUseCase;
import sc.luup.luup_android.use_case.SearchPlaceUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  /**
   * Providers are stored instead of instances, so dependencies are fetched only when get runs.
   * Whether each value is fresh or shared depends on how that Provider is bound.
   */
  private final Provider<SearchAddressUseCase> searchAddressUseCaseProvider;

  private final Provider<SearchPlaceUseCase> searchPlaceUseCaseProvider;

  private final Provider<LoadLocationDaggerHiltUseCase> loadLocationUseCaseProvider;

  private final Provider<LogService> logServiceProvider;

  public SearchViewModel_Factory(Provider<SearchAddressUseCase> searchAddressUseCaseProvider,
      Provider<SearchPlaceUseCase> searchPlaceUseCaseProvider,
      Provider<LoadLocationDaggerHiltUseCase> loadLocationUseCaseProvider,
      Provider<LogService> logServiceProvider) {
    this.searchAddressUseCaseProvider = searchAddressUseCaseProvider;
    this.searchPlaceUseCaseProvider = searchPlaceUseCaseProvider;
    this.loadLocationUseCaseProvider = loadLocationUseCaseProvider;
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public SearchViewModel get() {
    // The argument order must match the SearchViewModel constructor: address search, place search,
    // location loading, then the log service.
    return newInstance(searchAddressUseCaseProvider.get(), searchPlaceUseCaseProvider.get(), loadLocationUseCaseProvider.get(), logServiceProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<SearchAddressUseCase> searchAddressUseCaseProvider,
      Provider<SearchPlaceUseCase> searchPlaceUseCaseProvider,
      Provider<LoadLocationDaggerHiltUseCase> loadLocationUseCaseProvider,
      Provider<LogService> logServiceProvider) {
    return new SearchViewModel_Factory(searchAddressUseCaseProvider, searchPlaceUseCaseProvider, loadLocationUseCaseProvider, logServiceProvider);
  }

  public static SearchViewModel newInstance(SearchAddressUseCase searchAddressUseCase,
      SearchPlaceUseCase searchPlaceUseCase, LoadLocationDaggerHiltUseCase loadLocationUseCase,
      LogService logService) {
    return new SearchViewModel(searchAddressUseCase, searchPlaceUseCase, loadLocationUseCase, logService);
  }
}

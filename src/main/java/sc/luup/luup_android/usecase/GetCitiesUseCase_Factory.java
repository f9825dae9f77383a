/*
 * Supplies GetCitiesUseCase objects to Dagger from two providers, a CityRepository and a
 * CoroutineDispatcher. get() resolves both and passes them through newInstance, the one place
 * where the use case constructor is called.
 */
package sc.luup.luup_android.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.data.repository.CityRepository;

@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
public final class GetCitiesUseCase_Factory implements Factory<GetCitiesUseCase> {
  private final Provider<CityRepository> cityRepositoryProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public GetCitiesUseCase_Factory(Provider<CityRepository> cityRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.cityRepositoryProvider = cityRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public GetCitiesUseCase get() {
    // Both providers are resolved again on each call, repository first, so this factory never
    // reuses a use case object.
    return newInstance(cityRepositoryProvider.get(), defaultDispatcherProvider.get());
  }

  public static GetCitiesUseCase_Factory create(Provider<CityRepository> cityRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new GetCitiesUseCase_Factory(cityRepositoryProvider, defaultDispatcherProvider);
  }

  public static GetCitiesUseCase newInstance(CityRepository cityRepository,
      CoroutineDispatcher defaultDispatcher) {
    return new GetCitiesUseCase(cityRepository, defaultDispatcher);
  }
}

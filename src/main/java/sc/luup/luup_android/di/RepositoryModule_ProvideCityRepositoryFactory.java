/*
 * Builds the CityRepository from a Firestore collection reference and a coroutine dispatcher.
 * get() resolves both from their providers. The static provideCityRepository then passes them to
 * the module method and throws if it returns null.
 */
package sc.luup.luup_android.di;

import com.google.firebase.firestore.CollectionReference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.data.repository.CityRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "sc.luup.luup_android.di.annotation.CollectionReferenceCities",
    "sc.luup.luup_android.di.annotation.CoroutineDispatcherIo"
})
@DaggerGenerated
public final class RepositoryModule_ProvideCityRepositoryFactory implements Factory<CityRepository> {
  private final RepositoryModule module;

  private final Provider<CollectionReference> citiesProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RepositoryModule_ProvideCityRepositoryFactory(RepositoryModule module,
      Provider<CollectionReference> citiesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.citiesProvider = citiesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CityRepository get() {
    // The collection reference is fetched before the dispatcher; each get() asks both providers
    // again, as this class caches neither the inputs nor the result.
    return provideCityRepository(module, citiesProvider.get(), ioDispatcherProvider.get());
  }

  public static RepositoryModule_ProvideCityRepositoryFactory create(RepositoryModule module,
      Provider<CollectionReference> citiesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RepositoryModule_ProvideCityRepositoryFactory(module, citiesProvider, ioDispatcherProvider);
  }

  public static CityRepository provideCityRepository(RepositoryModule instance,
      CollectionReference cities, CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideCityRepository(cities, ioDispatcher));
  }
}

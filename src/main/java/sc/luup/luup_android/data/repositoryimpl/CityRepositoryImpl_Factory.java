/*
 * Builds CityRepositoryImpl objects from a Firestore CollectionReference and a coroutine
 * dispatcher. The constructor stores the providers, get() resolves them, and newInstance() passes
 * the collection first and the dispatcher second to the constructor.
 */
package sc.luup.luup_android.data.repositoryimpl;

import com.google.firebase.firestore.CollectionReference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The collection is the CollectionReferenceCities binding and the dispatcher the
 * CoroutineDispatcherIo one; these qualifiers separate them from other bindings of the same types.
 * No scope is recorded, so each get() builds a new repository.
 */
@ScopeMetadata
@QualifierMetadata({
    "sc.luup.luup_android.di.annotation.CollectionReferenceCities",
    "sc.luup.luup_android.di.annotation.CoroutineDispatcherIo"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CityRepositoryImpl_Factory implements Factory<CityRepositoryImpl> {
  private final Provider<CollectionReference> citiesProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CityRepositoryImpl_Factory(Provider<CollectionReference> citiesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.citiesProvider = citiesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CityRepositoryImpl get() {
    // The cities provider is resolved before the dispatcher provider, in constructor-argument
    // order.
    return newInstance(citiesProvider.get(), ioDispatcherProvider.get());
  }

  public static CityRepositoryImpl_Factory create(Provider<CollectionReference> citiesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CityRepositoryImpl_Factory(citiesProvider, ioDispatcherProvider);
  }

  public static CityRepositoryImpl newInstance(CollectionReference cities,
      CoroutineDispatcher ioDispatcher) {
    return new CityRepositoryImpl(cities, ioDispatcher);
  }
}

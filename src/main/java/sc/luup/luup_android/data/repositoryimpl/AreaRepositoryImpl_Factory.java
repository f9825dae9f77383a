/*
 * Builds AreaRepositoryImpl objects from a Firestore CollectionReference and a coroutine
 * dispatcher. The constructor only stores the two providers; get() resolves them, and
 * newInstance() passes the collection first and the dispatcher second to the repository
 * constructor.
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
 * The collection comes from the CollectionReferenceAreas binding and the dispatcher from
 * CoroutineDispatcherIo; these qualifiers are what separate them from other CollectionReference
 * and CoroutineDispatcher bindings. The Singleton scope is recorded but not enforced by get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "sc.luup.luup_android.di.annotation.CollectionReferenceAreas",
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
public final class AreaRepositoryImpl_Factory implements Factory<AreaRepositoryImpl> {
  private final Provider<CollectionReference> areasProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AreaRepositoryImpl_Factory(Provider<CollectionReference> areasProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.areasProvider = areasProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AreaRepositoryImpl get() {
    return newInstance(areasProvider.get(), ioDispatcherProvider.get());
  }

  public static AreaRepositoryImpl_Factory create(Provider<CollectionReference> areasProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AreaRepositoryImpl_Factory(areasProvider, ioDispatcherProvider);
  }

  public static AreaRepositoryImpl newInstance(CollectionReference areas,
      CoroutineDispatcher ioDispatcher) {
    return new AreaRepositoryImpl(areas, ioDispatcher);
  }
}

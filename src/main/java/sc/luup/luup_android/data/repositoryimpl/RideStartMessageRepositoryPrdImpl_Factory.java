/*
 * Builds RideStartMessageRepositoryPrdImpl objects from two providers, one for the message remote
 * data source and one for the coroutine dispatcher. get pulls one value from each provider and
 * passes them to newInstance, which calls the constructor. create only wraps the providers and
 * reads neither. No instance is kept here, so every get call constructs a new repository.
 */
package sc.luup.luup_android.data.repositoryimpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.data.remote.datasource.MessageRemoteDataSource;

/**
 * The Singleton scope named here is metadata: this class caches nothing. The qualifier marks the
 * dispatcher binding to inject.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherIo")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RideStartMessageRepositoryPrdImpl_Factory implements Factory<RideStartMessageRepositoryPrdImpl> {
  private final Provider<MessageRemoteDataSource> messageRemoteDataSourceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RideStartMessageRepositoryPrdImpl_Factory(
      Provider<MessageRemoteDataSource> messageRemoteDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.messageRemoteDataSourceProvider = messageRemoteDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RideStartMessageRepositoryPrdImpl get() {
    // The data source is read first, then the dispatcher, and both providers are asked again on
    // every call.
    return newInstance(messageRemoteDataSourceProvider.get(), ioDispatcherProvider.get());
  }

  public static RideStartMessageRepositoryPrdImpl_Factory create(
      Provider<MessageRemoteDataSource> messageRemoteDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RideStartMessageRepositoryPrdImpl_Factory(messageRemoteDataSourceProvider, ioDispatcherProvider);
  }

  // Needs no providers, so a caller that already holds both values can build the repository
  // directly.
  public static RideStartMessageRepositoryPrdImpl newInstance(
      MessageRemoteDataSource messageRemoteDataSource, CoroutineDispatcher ioDispatcher) {
    return new RideStartMessageRepositoryPrdImpl(messageRemoteDataSource, ioDispatcher);
  }
}

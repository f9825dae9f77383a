/*
 * Builds BannerMessageRepositoryPrdImpl objects from a MessageRemoteDataSource and a coroutine
 * dispatcher. create() stores the two providers, get() resolves them in constructor order, and
 * newInstance() passes the data source and then the dispatcher to the constructor.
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
 * Unlike BannerMessageRepositoryImpl, which records Singleton scope and the
 * CoroutineDispatcherDefault qualifier, this binding records no scope and the
 * CoroutineDispatcherIo qualifier, so each get() yields a new repository on the IO-bound
 * dispatcher.
 */
@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherIo")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BannerMessageRepositoryPrdImpl_Factory implements Factory<BannerMessageRepositoryPrdImpl> {
  private final Provider<MessageRemoteDataSource> messageRemoteDataSourceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public BannerMessageRepositoryPrdImpl_Factory(
      Provider<MessageRemoteDataSource> messageRemoteDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.messageRemoteDataSourceProvider = messageRemoteDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public BannerMessageRepositoryPrdImpl get() {
    // Both providers are asked again on every call, so the data source passed in is only shared
    // between repositories if its own binding shares it.
    return newInstance(messageRemoteDataSourceProvider.get(), ioDispatcherProvider.get());
  }

  public static BannerMessageRepositoryPrdImpl_Factory create(
      Provider<MessageRemoteDataSource> messageRemoteDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BannerMessageRepositoryPrdImpl_Factory(messageRemoteDataSourceProvider, ioDispatcherProvider);
  }

  public static BannerMessageRepositoryPrdImpl newInstance(
      MessageRemoteDataSource messageRemoteDataSource, CoroutineDispatcher ioDispatcher) {
    return new BannerMessageRepositoryPrdImpl(messageRemoteDataSource, ioDispatcher);
  }
}

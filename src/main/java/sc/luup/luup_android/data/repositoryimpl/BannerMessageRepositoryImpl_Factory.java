/*
 * Builds BannerMessageRepositoryImpl objects from a MessageRemoteDataSource and a coroutine
 * dispatcher. Each get() asks the data-source provider and then the dispatcher provider for values
 * and passes them to newInstance(), which calls the repository constructor with the data source
 * first and the dispatcher second.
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
 * The only qualifier recorded is CoroutineDispatcherDefault, while the Prd variant records
 * CoroutineDispatcherIo, so the name ioDispatcher does not by itself tell which dispatcher
 * arrives. The Singleton scope is metadata; get() still constructs on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BannerMessageRepositoryImpl_Factory implements Factory<BannerMessageRepositoryImpl> {
  private final Provider<MessageRemoteDataSource> messageRemoteDataSourceProvider;

  // This provider is read on each get(), and it yields whatever dispatcher is bound for the
  // qualifier above.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public BannerMessageRepositoryImpl_Factory(
      Provider<MessageRemoteDataSource> messageRemoteDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.messageRemoteDataSourceProvider = messageRemoteDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public BannerMessageRepositoryImpl get() {
    // The data source is resolved before the dispatcher, matching the constructor's parameter
    // order.
    return newInstance(messageRemoteDataSourceProvider.get(), ioDispatcherProvider.get());
  }

  public static BannerMessageRepositoryImpl_Factory create(
      Provider<MessageRemoteDataSource> messageRemoteDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BannerMessageRepositoryImpl_Factory(messageRemoteDataSourceProvider, ioDispatcherProvider);
  }

  public static BannerMessageRepositoryImpl newInstance(
      MessageRemoteDataSource messageRemoteDataSource, CoroutineDispatcher ioDispatcher) {
    return new BannerMessageRepositoryImpl(messageRemoteDataSource, ioDispatcher);
  }
}

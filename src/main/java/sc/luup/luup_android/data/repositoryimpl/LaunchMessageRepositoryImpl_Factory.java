/*
 * Creates LaunchMessageRepositoryImpl objects for Dagger from a MessageRemoteDataSource provider
 * and a CoroutineDispatcher provider selected by the CoroutineDispatcherIo qualifier. create
 * captures both providers, and each get resolves them and forwards the values to newInstance,
 * which calls the constructor. This factory caches nothing, so this class does not enforce the
 * singleton scope recorded in @ScopeMetadata.
 */
package sc.luup.luup_android.data.repositoryimpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.data.remote.datasource.MessageRemoteDataSource;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherIo")
@DaggerGenerated
public final class LaunchMessageRepositoryImpl_Factory implements Factory<LaunchMessageRepositoryImpl> {
  private final Provider<MessageRemoteDataSource> messageRemoteDataSourceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LaunchMessageRepositoryImpl_Factory(
      Provider<MessageRemoteDataSource> messageRemoteDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.messageRemoteDataSourceProvider = messageRemoteDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LaunchMessageRepositoryImpl get() {
    return newInstance(messageRemoteDataSourceProvider.get(), ioDispatcherProvider.get());
  }

  public static LaunchMessageRepositoryImpl_Factory create(
      Provider<MessageRemoteDataSource> messageRemoteDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LaunchMessageRepositoryImpl_Factory(messageRemoteDataSourceProvider, ioDispatcherProvider);
  }

  /**
   * newInstance takes dependencies that are already resolved. Callers holding a data source and
   * dispatcher can build the repository this way without going through providers.
   */
  public static LaunchMessageRepositoryImpl newInstance(
      MessageRemoteDataSource messageRemoteDataSource, CoroutineDispatcher ioDispatcher) {
    return new LaunchMessageRepositoryImpl(messageRemoteDataSource, ioDispatcher);
  }
}

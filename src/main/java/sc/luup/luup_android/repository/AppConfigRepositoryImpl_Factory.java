/*
 * Supplies AppConfigRepositoryImpl to Dagger from two providers, the API client and a coroutine
 * dispatcher. The providers are stored at construction and read only inside get(). get() takes one
 * value from each and passes them to newInstance, so every call builds a fresh repository.
 */
package sc.luup.luup_android.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.coroutine.AppConfigApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherIo")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AppConfigRepositoryImpl_Factory implements Factory<AppConfigRepositoryImpl> {
  private final Provider<AppConfigApi> appConfigApiProvider;

  // The qualifier metadata ties this dispatcher to the CoroutineDispatcherIo binding, not to any
  // unqualified dispatcher.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AppConfigRepositoryImpl_Factory(Provider<AppConfigApi> appConfigApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.appConfigApiProvider = appConfigApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AppConfigRepositoryImpl get() {
    return newInstance(appConfigApiProvider.get(), ioDispatcherProvider.get());
  }

  public static AppConfigRepositoryImpl_Factory create(
      Provider<AppConfigApi> appConfigApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AppConfigRepositoryImpl_Factory(appConfigApiProvider, ioDispatcherProvider);
  }

  // Static path for building the repository from already-resolved values, without going through
  // the providers.
  public static AppConfigRepositoryImpl newInstance(AppConfigApi appConfigApi,
      CoroutineDispatcher ioDispatcher) {
    return new AppConfigRepositoryImpl(appConfigApi, ioDispatcher);
  }
}

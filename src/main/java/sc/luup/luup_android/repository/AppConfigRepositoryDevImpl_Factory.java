/*
 * Builds AppConfigRepositoryDevImpl for Dagger from three providers: the API client, the location
 * config and a coroutine dispatcher. The constructor only stores the providers and resolves
 * nothing. get() pulls one value from each provider in declaration order and hands them to
 * newInstance. create() is the static entry point the component uses to wrap its providers.
 * newInstance() builds the repository from values that are already resolved.
 */
package sc.luup.luup_android.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.common.LocationConfig;
import sc.luup.luup_android.coroutine.AppConfigApi;

/**
 * The Singleton scope is recorded here for the component to enforce; get() keeps no cache, so each
 * call constructs a new repository.
 */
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
public final class AppConfigRepositoryDevImpl_Factory implements Factory<AppConfigRepositoryDevImpl> {
  private final Provider<AppConfigApi> appConfigApiProvider;

  private final Provider<LocationConfig> locationConfigProvider;

  // Only this dispatcher is tied to the CoroutineDispatcherIo qualifier named in the metadata, so
  // it must be bound under that qualifier.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public AppConfigRepositoryDevImpl_Factory(Provider<AppConfigApi> appConfigApiProvider,
      Provider<LocationConfig> locationConfigProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.appConfigApiProvider = appConfigApiProvider;
    this.locationConfigProvider = locationConfigProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AppConfigRepositoryDevImpl get() {
    return newInstance(appConfigApiProvider.get(), locationConfigProvider.get(), ioDispatcherProvider.get());
  }

  public static AppConfigRepositoryDevImpl_Factory create(
      Provider<AppConfigApi> appConfigApiProvider, Provider<LocationConfig> locationConfigProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AppConfigRepositoryDevImpl_Factory(appConfigApiProvider, locationConfigProvider, ioDispatcherProvider);
  }

  public static AppConfigRepositoryDevImpl newInstance(AppConfigApi appConfigApi,
      LocationConfig locationConfig, CoroutineDispatcher ioDispatcher) {
    return new AppConfigRepositoryDevImpl(appConfigApi, locationConfig, ioDispatcher);
  }
}

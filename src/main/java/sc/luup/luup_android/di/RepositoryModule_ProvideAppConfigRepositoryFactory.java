/*
 * Assembles the AppConfigRepository from three dependencies. get() resolves the AppConfigApi, the
 * LocationConfig and the coroutine dispatcher from their providers, in that order. It hands them,
 * with the module, to the static provideAppConfigRepository, which calls the module method and
 * throws if it returns null. The factory keeps no repository itself, so each get() call runs all
 * three providers and the module method again.
 */
package sc.luup.luup_android.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.common.LocationConfig;
import sc.luup.luup_android.coroutine.AppConfigApi;
import sc.luup.luup_android.repository.AppConfigRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherIo")
@DaggerGenerated
public final class RepositoryModule_ProvideAppConfigRepositoryFactory implements Factory<AppConfigRepository> {
  private final RepositoryModule module;

  private final Provider<AppConfigApi> appConfigApiProvider;

  private final Provider<LocationConfig> localeConfigProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RepositoryModule_ProvideAppConfigRepositoryFactory(RepositoryModule module,
      Provider<AppConfigApi> appConfigApiProvider,
      Provider<LocationConfig> localeConfigProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.appConfigApiProvider = appConfigApiProvider;
    this.localeConfigProvider = localeConfigProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AppConfigRepository get() {
    // Java evaluates the arguments left to right, so an exception from the api provider stops the
    // location and dispatcher providers from being asked at all.
    return provideAppConfigRepository(module, appConfigApiProvider.get(), localeConfigProvider.get(), ioDispatcherProvider.get());
  }

  public static RepositoryModule_ProvideAppConfigRepositoryFactory create(RepositoryModule module,
      Provider<AppConfigApi> appConfigApiProvider, Provider<LocationConfig> localeConfigProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RepositoryModule_ProvideAppConfigRepositoryFactory(module, appConfigApiProvider, localeConfigProvider, ioDispatcherProvider);
  }

  public static AppConfigRepository provideAppConfigRepository(RepositoryModule instance,
      AppConfigApi appConfigApi, LocationConfig localeConfig, CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfigRepository(appConfigApi, localeConfig, ioDispatcher));
  }
}

/*
 * Creates RemoteConfigService for Dagger from an IO dispatcher and an application CoroutineScope,
 * each marked by a qualifier listed below. create captures the two providers; get() resolves both
 * and passes them through newInstance to the constructor.
 */
package sc.luup.luup_android.coroutine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Singleton here is scope metadata only; the factory itself still builds a new service on each
 * get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"sc.luup.luup_android.di.annotation.CoroutineDispatcherIo", "sc.luup.luup_android.di.annotation.ApplicationScope"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteConfigService_Factory implements Factory<RemoteConfigService> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  public RemoteConfigService_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> appScopeProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public RemoteConfigService get() {
    // The dispatcher is resolved before the scope, matching constructor order.
    return newInstance(ioDispatcherProvider.get(), appScopeProvider.get());
  }

  public static RemoteConfigService_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> appScopeProvider) {
    return new RemoteConfigService_Factory(ioDispatcherProvider, appScopeProvider);
  }

  // Takes already resolved values, so no provider is consulted.
  public static RemoteConfigService newInstance(CoroutineDispatcher ioDispatcher,
      CoroutineScope appScope) {
    return new RemoteConfigService(ioDispatcher, appScope);
  }
}

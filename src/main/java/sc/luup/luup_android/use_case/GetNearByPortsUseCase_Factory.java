/*
 * Builds GetNearByPortsUseCase objects from a PortService and the
 * CoroutineDispatcherDefault-qualified dispatcher, following the same provider-then-newInstance
 * path as the geohash ports factory. The two Provider fields are final, so they are set once; each
 * get() call reads both and returns a fresh use case.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.coroutine.PortService;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
public final class GetNearByPortsUseCase_Factory implements Factory<GetNearByPortsUseCase> {
  private final Provider<PortService> portServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public GetNearByPortsUseCase_Factory(Provider<PortService> portServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.portServiceProvider = portServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public GetNearByPortsUseCase get() {
    // Providers are invoked left to right, port service then dispatcher, and their results go to
    // newInstance unchanged.
    return newInstance(portServiceProvider.get(), defaultDispatcherProvider.get());
  }

  public static GetNearByPortsUseCase_Factory create(Provider<PortService> portServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new GetNearByPortsUseCase_Factory(portServiceProvider, defaultDispatcherProvider);
  }

  public static GetNearByPortsUseCase newInstance(PortService portService,
      CoroutineDispatcher defaultDispatcher) {
    return new GetNearByPortsUseCase(portService, defaultDispatcher);
  }
}

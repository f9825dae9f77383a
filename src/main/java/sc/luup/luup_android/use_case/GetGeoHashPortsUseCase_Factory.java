/*
 * Builds GetGeoHashPortsUseCase objects from a PortService and the dispatcher named by the
 * CoroutineDispatcherDefault qualifier. The factory holds two providers, resolves both afresh
 * inside get(), then hands the results to newInstance.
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
public final class GetGeoHashPortsUseCase_Factory implements Factory<GetGeoHashPortsUseCase> {
  private final Provider<PortService> portServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public GetGeoHashPortsUseCase_Factory(Provider<PortService> portServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.portServiceProvider = portServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public GetGeoHashPortsUseCase get() {
    // The port service provider is read before the dispatcher provider; a null stored provider
    // throws a NullPointerException here, not in the constructor.
    return newInstance(portServiceProvider.get(), defaultDispatcherProvider.get());
  }

  public static GetGeoHashPortsUseCase_Factory create(Provider<PortService> portServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new GetGeoHashPortsUseCase_Factory(portServiceProvider, defaultDispatcherProvider);
  }

  /**
   * Callable on its own with ready dependencies, bypassing the providers.
   */
  public static GetGeoHashPortsUseCase newInstance(PortService portService,
      CoroutineDispatcher defaultDispatcher) {
    return new GetGeoHashPortsUseCase(portService, defaultDispatcher);
  }
}

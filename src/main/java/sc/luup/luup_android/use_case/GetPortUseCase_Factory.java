/*
 * Produces GetPortUseCase objects by resolving a PortService and a CoroutineDispatcher from
 * providers each time get is called. create is a static shortcut for the constructor. newInstance
 * is the single place the use case constructor is invoked, shared by get and by any caller that
 * already has both values.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.coroutine.PortService;

/**
 * No scope is recorded and get never keeps the object it built, so two get calls give two distinct
 * GetPortUseCase instances.
 */
@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
public final class GetPortUseCase_Factory implements Factory<GetPortUseCase> {
  private final Provider<PortService> portServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public GetPortUseCase_Factory(Provider<PortService> portServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.portServiceProvider = portServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public GetPortUseCase get() {
    return newInstance(portServiceProvider.get(), defaultDispatcherProvider.get());
  }

  public static GetPortUseCase_Factory create(Provider<PortService> portServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new GetPortUseCase_Factory(portServiceProvider, defaultDispatcherProvider);
  }

  public static GetPortUseCase newInstance(PortService portService,
      CoroutineDispatcher defaultDispatcher) {
    return new GetPortUseCase(portService, defaultDispatcher);
  }
}

/*
 * Supplies GetPortByDocumentIdUseCase instances to the dependency graph from a PortService
 * provider and a CoroutineDispatcher provider. The constructor and create only keep the two
 * providers, so no dependency is resolved until get runs. get then pulls one value from each
 * provider and passes both to newInstance, which calls the use case constructor, so each call to
 * get returns a new object.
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
 * The qualifier recorded here is CoroutineDispatcherDefault, which is the binding expected behind
 * defaultDispatcherProvider.
 */
@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
public final class GetPortByDocumentIdUseCase_Factory implements Factory<GetPortByDocumentIdUseCase> {
  private final Provider<PortService> portServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public GetPortByDocumentIdUseCase_Factory(Provider<PortService> portServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.portServiceProvider = portServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public GetPortByDocumentIdUseCase get() {
    return newInstance(portServiceProvider.get(), defaultDispatcherProvider.get());
  }

  public static GetPortByDocumentIdUseCase_Factory create(
      Provider<PortService> portServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new GetPortByDocumentIdUseCase_Factory(portServiceProvider, defaultDispatcherProvider);
  }

  public static GetPortByDocumentIdUseCase newInstance(PortService portService,
      CoroutineDispatcher defaultDispatcher) {
    return new GetPortByDocumentIdUseCase(portService, defaultDispatcher);
  }
}

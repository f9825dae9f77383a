/*
 * Assembles SendQuaroNorUseCase from a PortService provider and a dispatcher provider. The
 * constructor or create captures both providers. Every get call resolves them and passes the
 * results to newInstance, which calls the use case constructor with the port service first and the
 * dispatcher second.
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
 * Unscoped; the dispatcher is the one bound as CoroutineDispatcherDefault. No
 * SendQuaroNorUseCase is ever reused by this factory.
 */
@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
public final class SendQuaroNorUseCase_Factory implements Factory<SendQuaroNorUseCase> {
  private final Provider<PortService> portServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public SendQuaroNorUseCase_Factory(Provider<PortService> portServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.portServiceProvider = portServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public SendQuaroNorUseCase get() {
    // Nothing is cached between calls, so the port service used each time is whatever its own
    // binding yields at that moment.
    return newInstance(portServiceProvider.get(), defaultDispatcherProvider.get());
  }

  public static SendQuaroNorUseCase_Factory create(Provider<PortService> portServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new SendQuaroNorUseCase_Factory(portServiceProvider, defaultDispatcherProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that hold resolved dependencies.
   */
  public static SendQuaroNorUseCase newInstance(PortService portService,
      CoroutineDispatcher defaultDispatcher) {
    return new SendQuaroNorUseCase(portService, defaultDispatcher);
  }
}

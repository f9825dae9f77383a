/*
 * Produces UpdatePortUseCase for Dagger, wiring a PortService together with the Default-qualified
 * dispatcher. create only stores the two providers. get resolves both on every call and builds a
 * new use case through newInstance.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.coroutine.PortService;

@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
public final class UpdatePortUseCase_Factory implements Factory<UpdatePortUseCase> {
  private final Provider<PortService> portServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public UpdatePortUseCase_Factory(Provider<PortService> portServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.portServiceProvider = portServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public UpdatePortUseCase get() {
    // Neither provider is queried before this call, so a dependency that cannot be resolved shows
    // up here, not when the factory is created.
    return newInstance(portServiceProvider.get(), defaultDispatcherProvider.get());
  }

  public static UpdatePortUseCase_Factory create(
      Provider<PortService> portServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new UpdatePortUseCase_Factory(portServiceProvider, defaultDispatcherProvider);
  }

  public static UpdatePortUseCase newInstance(PortService portService,
      CoroutineDispatcher defaultDispatcher) {
    return new UpdatePortUseCase(portService, defaultDispatcher);
  }
}

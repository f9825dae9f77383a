/*
 * Builds a SavePaymentMethodIdUseCase for the dependency graph from three providers: a
 * UserService, a LogService and a coroutine dispatcher qualified as CoroutineDispatcherDefault.
 * The component passes the providers to create or the constructor once, then calls get for each
 * instance. get resolves every provider and passes the results to newInstance, which calls the use
 * case constructor.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.coroutine.LogService;
import sc.luup.luup_android.coroutine.UserService;

/**
 * The empty scope metadata marks the binding as unscoped, so every get call yields a new use case.
 */
@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
public final class SavePaymentMethodIdUseCase_Factory implements Factory<SavePaymentMethodIdUseCase> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<LogService> logServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public SavePaymentMethodIdUseCase_Factory(Provider<UserService> userServiceProvider,
      Provider<LogService> logServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.userServiceProvider = userServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public SavePaymentMethodIdUseCase get() {
    // Each provider is asked again on every call, so nothing is cached between calls. A null
    // provider stored by the constructor fails only here, with a NullPointerException, and not
    // when the factory is built.
    return newInstance(userServiceProvider.get(), logServiceProvider.get(), defaultDispatcherProvider.get());
  }

  public static SavePaymentMethodIdUseCase_Factory create(
      Provider<UserService> userServiceProvider, Provider<LogService> logServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new SavePaymentMethodIdUseCase_Factory(userServiceProvider, logServiceProvider, defaultDispatcherProvider);
  }

  public static SavePaymentMethodIdUseCase newInstance(UserService userService,
      LogService logService, CoroutineDispatcher defaultDispatcher) {
    return new SavePaymentMethodIdUseCase(userService, logService, defaultDispatcher);
  }
}

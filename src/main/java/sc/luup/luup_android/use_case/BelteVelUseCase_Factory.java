/*
 * Builds a BelteVelUseCase from a UserService and a CoroutineDispatcher each time get() is called,
 * pulling both from the providers passed to create or to the constructor. The dispatcher is the
 * binding marked with the CoroutineDispatcherDefault qualifier named in the annotation below.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.coroutine.UserService;

/**
 * No scope, so BelteVelUseCase is rebuilt on each get(); state kept in one instance does not carry
 * over to the next injection.
 */
@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BelteVelUseCase_Factory implements Factory<BelteVelUseCase> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public BelteVelUseCase_Factory(Provider<UserService> userServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.userServiceProvider = userServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public BelteVelUseCase get() {
    // Java evaluates arguments left to right, so the user service is resolved before the
    // dispatcher; if either provider throws, no use case is built.
    return newInstance(userServiceProvider.get(), defaultDispatcherProvider.get());
  }

  public static BelteVelUseCase_Factory create(Provider<UserService> userServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new BelteVelUseCase_Factory(userServiceProvider, defaultDispatcherProvider);
  }

  // Bypasses the providers, for callers that already hold both dependencies.
  public static BelteVelUseCase newInstance(UserService userService,
      CoroutineDispatcher defaultDispatcher) {
    return new BelteVelUseCase(userService, defaultDispatcher);
  }
}

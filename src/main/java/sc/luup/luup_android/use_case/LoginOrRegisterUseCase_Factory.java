/*
 * Creates LoginOrRegisterUseCase from a UserService and a CoroutineDispatcher. The dispatcher
 * comes from the CoroutineDispatcherIo qualifier, whereas BelteVelUseCase_Factory, which takes the
 * same UserService, uses CoroutineDispatcherDefault. Both providers are resolved on every get(),
 * producing a new instance each time.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.coroutine.UserService;

@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherIo")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginOrRegisterUseCase_Factory implements Factory<LoginOrRegisterUseCase> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LoginOrRegisterUseCase_Factory(Provider<UserService> userServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.userServiceProvider = userServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LoginOrRegisterUseCase get() {
    // The user service is resolved first and the dispatcher second, by Java's left-to-right
    // argument evaluation.
    return newInstance(userServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static LoginOrRegisterUseCase_Factory create(Provider<UserService> userServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LoginOrRegisterUseCase_Factory(userServiceProvider, ioDispatcherProvider);
  }

  // Skips the providers for callers holding both dependencies.
  public static LoginOrRegisterUseCase newInstance(UserService userService,
      CoroutineDispatcher ioDispatcher) {
    return new LoginOrRegisterUseCase(userService, ioDispatcher);
  }
}

/*
 * Produces UpdateUserUseCase for Dagger from a UserService provider and the Default-qualified
 * dispatcher provider. create stores both providers without resolving them. Each get resolves them
 * and passes the values to newInstance, which builds a fresh use case.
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
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
public final class UpdateUserUseCase_Factory implements Factory<UpdateUserUseCase> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public UpdateUserUseCase_Factory(Provider<UserService> userServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.userServiceProvider = userServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public UpdateUserUseCase get() {
    return newInstance(userServiceProvider.get(), defaultDispatcherProvider.get());
  }

  public static UpdateUserUseCase_Factory create(
      Provider<UserService> userServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new UpdateUserUseCase_Factory(userServiceProvider, defaultDispatcherProvider);
  }

  /**
   * Direct construction path for callers that already hold the values; it adds no checks, so a
   * null argument reaches the constructor unchanged.
   */
  public static UpdateUserUseCase newInstance(UserService userService,
      CoroutineDispatcher defaultDispatcher) {
    return new UpdateUserUseCase(userService, defaultDispatcher);
  }
}

/*
 * Creates a GetUserUseCase from a UserService, a LogService and the CoroutineDispatcher bound
 * under the CoroutineDispatcherDefault qualifier. The providers are held as final fields and
 * resolved only when get() runs. Each call therefore produces a new use case built from whatever
 * the providers return at that moment.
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

@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUserUseCase_Factory implements Factory<GetUserUseCase> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<LogService> logServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public GetUserUseCase_Factory(Provider<UserService> userServiceProvider,
      Provider<LogService> logServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.userServiceProvider = userServiceProvider;
    this.logServiceProvider = logServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public GetUserUseCase get() {
    // Resolution follows argument order: user service, then log service, then dispatcher; an
    // exception from any provider ends the call without an instance.
    return newInstance(userServiceProvider.get(), logServiceProvider.get(), defaultDispatcherProvider.get());
  }

  public static GetUserUseCase_Factory create(Provider<UserService> userServiceProvider,
      Provider<LogService> logServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new GetUserUseCase_Factory(userServiceProvider, logServiceProvider, defaultDispatcherProvider);
  }

  // Takes already-resolved dependencies and calls the constructor directly.
  public static GetUserUseCase newInstance(UserService userService, LogService logService,
      CoroutineDispatcher defaultDispatcher) {
    return new GetUserUseCase(userService, logService, defaultDispatcher);
  }
}

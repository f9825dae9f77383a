/*
 * Creates GetIssueTokenUseCase objects from a UserService and a dispatcher qualified as
 * CoroutineDispatcherIo, not the default dispatcher. get() resolves both providers and forwards
 * the values to newInstance, which calls the use case constructor.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.coroutine.UserService;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherIo")
public final class GetIssueTokenUseCase_Factory implements Factory<GetIssueTokenUseCase> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetIssueTokenUseCase_Factory(Provider<UserService> userServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.userServiceProvider = userServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetIssueTokenUseCase get() {
    // Both providers are queried on every call, user service first.
    return newInstance(userServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static GetIssueTokenUseCase_Factory create(
      Provider<UserService> userServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetIssueTokenUseCase_Factory(userServiceProvider, ioDispatcherProvider);
  }

  public static GetIssueTokenUseCase newInstance(UserService userService,
      CoroutineDispatcher ioDispatcher) {
    return new GetIssueTokenUseCase(userService, ioDispatcher);
  }
}

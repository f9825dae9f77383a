/*
 * Creates MessagingTokenUseCase from a UserService, a TokenRepository and the CoroutineDispatcher
 * marked with the CoroutineDispatcherDefault qualifier. The factory keeps only providers. get()
 * resolves them in parameter order and hands the results to newInstance, so every request gets its
 * own use case.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.coroutine.UserService;
import sc.luup.luup_android.data.repository.TokenRepository;

@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagingTokenUseCase_Factory implements Factory<MessagingTokenUseCase> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  // Yields the dispatcher bound under the qualifier named in the annotation above.
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public MessagingTokenUseCase_Factory(Provider<UserService> userServiceProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.userServiceProvider = userServiceProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public MessagingTokenUseCase get() {
    // Arguments are evaluated left to right, so a failure in the user service provider prevents
    // the repository and dispatcher from being requested.
    return newInstance(userServiceProvider.get(), tokenRepositoryProvider.get(), defaultDispatcherProvider.get());
  }

  // Wraps the providers without resolving any of them.
  public static MessagingTokenUseCase_Factory create(Provider<UserService> userServiceProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new MessagingTokenUseCase_Factory(userServiceProvider, tokenRepositoryProvider, defaultDispatcherProvider);
  }

  public static MessagingTokenUseCase newInstance(UserService userService,
      TokenRepository tokenRepository, CoroutineDispatcher defaultDispatcher) {
    return new MessagingTokenUseCase(userService, tokenRepository, defaultDispatcher);
  }
}

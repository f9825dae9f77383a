/*
 * Builds MessagingTokenNotificationUseCase from a UserService, a TokenRepository and the
 * CoroutineDispatcher bound under the CoroutineDispatcherDefault qualifier. Its dependencies match
 * those of MessagingTokenUseCase_Factory, so the two use cases are built from the same three
 * types. Each get() reads all three providers again and returns a new instance; none is reused.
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
public final class MessagingTokenNotificationUseCase_Factory implements Factory<MessagingTokenNotificationUseCase> {
  private final Provider<UserService> userServiceProvider;

  // Provider for the token repository; its value is fetched on each get(), not stored.
  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public MessagingTokenNotificationUseCase_Factory(Provider<UserService> userServiceProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.userServiceProvider = userServiceProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public MessagingTokenNotificationUseCase get() {
    // User service, token repository and dispatcher are fetched in that order; if any provider
    // throws, no instance results.
    return newInstance(userServiceProvider.get(), tokenRepositoryProvider.get(), defaultDispatcherProvider.get());
  }

  public static MessagingTokenNotificationUseCase_Factory create(
      Provider<UserService> userServiceProvider,
      Provider<TokenRepository> tokenRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new MessagingTokenNotificationUseCase_Factory(userServiceProvider, tokenRepositoryProvider, defaultDispatcherProvider);
  }

  // Direct construction for callers that already hold the three dependencies.
  public static MessagingTokenNotificationUseCase newInstance(UserService userService,
      TokenRepository tokenRepository, CoroutineDispatcher defaultDispatcher) {
    return new MessagingTokenNotificationUseCase(userService, tokenRepository, defaultDispatcher);
  }
}

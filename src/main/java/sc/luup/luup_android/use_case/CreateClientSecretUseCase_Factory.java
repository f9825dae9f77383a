/*
 * Dagger factory for CreateClientSecretUseCase. It holds providers for the Stripe service, the
 * user service and a coroutine dispatcher. get() resolves each one and hands the results through
 * newInstance() to the constructor. No scope is recorded, so every get() builds a new use case.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.coroutine.StripeService;
import sc.luup.luup_android.coroutine.UserService;

@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherIo")
@DaggerGenerated
public final class CreateClientSecretUseCase_Factory implements Factory<CreateClientSecretUseCase> {
  private final Provider<StripeService> stripeServiceProvider;

  private final Provider<UserService> userServiceProvider;

  /**
   * Filled from the CoroutineDispatcherIo binding named in the qualifier metadata.
   */
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public CreateClientSecretUseCase_Factory(Provider<StripeService> stripeServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.stripeServiceProvider = stripeServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public CreateClientSecretUseCase get() {
    // Resolves the providers in constructor order: Stripe service first, then user service, then
    // dispatcher.
    return newInstance(stripeServiceProvider.get(), userServiceProvider.get(), defaultDispatcherProvider.get());
  }

  public static CreateClientSecretUseCase_Factory create(
      Provider<StripeService> stripeServiceProvider, Provider<UserService> userServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new CreateClientSecretUseCase_Factory(stripeServiceProvider, userServiceProvider, defaultDispatcherProvider);
  }

  /**
   * Builds the use case from dependencies already resolved, with no provider lookups.
   */
  public static CreateClientSecretUseCase newInstance(StripeService stripeService,
      UserService userService, CoroutineDispatcher defaultDispatcher) {
    return new CreateClientSecretUseCase(stripeService, userService, defaultDispatcher);
  }
}

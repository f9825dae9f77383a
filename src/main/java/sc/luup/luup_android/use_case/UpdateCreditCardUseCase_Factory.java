/*
 * Produces UpdateCreditCardUseCase objects from a StripeService provider and a dispatcher provider
 * qualified as CoroutineDispatcherDefault. get resolves both and delegates to newInstance, which
 * calls the use case constructor.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.coroutine.StripeService;

/**
 * The binding is unscoped, so this factory never reuses a use case between get calls.
 */
@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
public final class UpdateCreditCardUseCase_Factory implements Factory<UpdateCreditCardUseCase> {
  private final Provider<StripeService> stripeServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public UpdateCreditCardUseCase_Factory(Provider<StripeService> stripeServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.stripeServiceProvider = stripeServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public UpdateCreditCardUseCase get() {
    // Each call resolves both providers again. A null provider stored by the constructor fails
    // here with a NullPointerException.
    return newInstance(stripeServiceProvider.get(), defaultDispatcherProvider.get());
  }

  public static UpdateCreditCardUseCase_Factory create(
      Provider<StripeService> stripeServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new UpdateCreditCardUseCase_Factory(stripeServiceProvider, defaultDispatcherProvider);
  }

  /**
   * Builds the use case straight from resolved dependencies, skipping the providers.
   */
  public static UpdateCreditCardUseCase newInstance(StripeService stripeService,
      CoroutineDispatcher defaultDispatcher) {
    return new UpdateCreditCardUseCase(stripeService, defaultDispatcher);
  }
}

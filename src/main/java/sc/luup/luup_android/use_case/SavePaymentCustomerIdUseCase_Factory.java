/*
 * Creates SavePaymentCustomerIdUseCase objects from a UserService, a StripeService and a
 * dispatcher. Unlike most factories here, the dispatcher is the one bound under the
 * CoroutineDispatcherIo qualifier, hence the io naming. Providers are stored at construction.
 * get() resolves all three and passes them to newInstance, building a new use case each time.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SavePaymentCustomerIdUseCase_Factory implements Factory<SavePaymentCustomerIdUseCase> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<StripeService> stripeServiceProvider;

  // Must supply the CoroutineDispatcherIo-qualified binding, not the default one used elsewhere.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SavePaymentCustomerIdUseCase_Factory(Provider<UserService> userServiceProvider,
      Provider<StripeService> stripeServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.userServiceProvider = userServiceProvider;
    this.stripeServiceProvider = stripeServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SavePaymentCustomerIdUseCase get() {
    // User service, Stripe service, then the io dispatcher are resolved in that order, once each
    // per call, with no null checks.
    return newInstance(userServiceProvider.get(), stripeServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static SavePaymentCustomerIdUseCase_Factory create(
      Provider<UserService> userServiceProvider, Provider<StripeService> stripeServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SavePaymentCustomerIdUseCase_Factory(userServiceProvider, stripeServiceProvider, ioDispatcherProvider);
  }

  // Direct construction when all three dependencies are already in hand.
  public static SavePaymentCustomerIdUseCase newInstance(UserService userService,
      StripeService stripeService, CoroutineDispatcher ioDispatcher) {
    return new SavePaymentCustomerIdUseCase(userService, stripeService, ioDispatcher);
  }
}

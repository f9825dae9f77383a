/*
 * Creates GetPaymentMethodUseCase objects from a StripeService, a UserService and the dispatcher
 * bound under the CoroutineDispatcherDefault qualifier. The constructor, or create, stores three
 * providers. Each is resolved inside get(), which forwards the values to newInstance and so to the
 * use case constructor. newInstance can also be called directly when all three dependencies are
 * already built.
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

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
public final class GetPaymentMethodUseCase_Factory implements Factory<GetPaymentMethodUseCase> {
  private final Provider<StripeService> stripeServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public GetPaymentMethodUseCase_Factory(Provider<StripeService> stripeServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.stripeServiceProvider = stripeServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public GetPaymentMethodUseCase get() {
    // Lookup order is Stripe service, user service, dispatcher; the two service types differ, so
    // swapping them in this call would not compile.
    return newInstance(stripeServiceProvider.get(), userServiceProvider.get(), defaultDispatcherProvider.get());
  }

  public static GetPaymentMethodUseCase_Factory create(
      Provider<StripeService> stripeServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new GetPaymentMethodUseCase_Factory(stripeServiceProvider, userServiceProvider, defaultDispatcherProvider);
  }

  public static GetPaymentMethodUseCase newInstance(StripeService stripeService,
      UserService userService, CoroutineDispatcher defaultDispatcher) {
    return new GetPaymentMethodUseCase(stripeService, userService, defaultDispatcher);
  }
}

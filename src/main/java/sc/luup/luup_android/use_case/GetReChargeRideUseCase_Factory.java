/*
 * Wires a StripeService and a CoroutineDispatcher into new GetReChargeRideUseCase objects. The
 * factory keeps providers, not values, so it can be made before either dependency is ready. get
 * fetches both, service first, then passes them to newInstance, which runs the use case
 * constructor.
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
 * The dispatcher dependency is tagged with the CoroutineDispatcherDefault qualifier, so the graph
 * must bind a dispatcher under that name for defaultDispatcherProvider.
 */
@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
public final class GetReChargeRideUseCase_Factory implements Factory<GetReChargeRideUseCase> {
  private final Provider<StripeService> stripeServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public GetReChargeRideUseCase_Factory(Provider<StripeService> stripeServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.stripeServiceProvider = stripeServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public GetReChargeRideUseCase get() {
    return newInstance(stripeServiceProvider.get(), defaultDispatcherProvider.get());
  }

  public static GetReChargeRideUseCase_Factory create(
      Provider<StripeService> stripeServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new GetReChargeRideUseCase_Factory(stripeServiceProvider, defaultDispatcherProvider);
  }

  /**
   * Callable without any providers when both values are already in hand.
   */
  public static GetReChargeRideUseCase newInstance(StripeService stripeService,
      CoroutineDispatcher defaultDispatcher) {
    return new GetReChargeRideUseCase(stripeService, defaultDispatcher);
  }
}

/*
 * Builds a PaymentAmountViewModel for Dagger from a single log service provider, resolved on each
 * get() call. create() wraps the provider into a factory, and newInstance() takes a log service
 * directly.
 */
package sc.luup.luup_android.ui.end_ride.compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.coroutine.LogService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentAmountViewModel_Factory implements Factory<PaymentAmountViewModel> {
  private final Provider<LogService> logServiceProvider;

  public PaymentAmountViewModel_Factory(Provider<LogService> logServiceProvider) {
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public PaymentAmountViewModel get() {
    // A new view model is constructed per call; the log service may be shared depending on its own
    // scoping.
    return newInstance(logServiceProvider.get());
  }

  public static PaymentAmountViewModel_Factory create(Provider<LogService> logServiceProvider) {
    return new PaymentAmountViewModel_Factory(logServiceProvider);
  }

  public static PaymentAmountViewModel newInstance(LogService logService) {
    return new PaymentAmountViewModel(logService);
  }
}

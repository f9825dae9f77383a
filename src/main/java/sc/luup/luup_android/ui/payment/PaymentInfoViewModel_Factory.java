/*
 * Dagger factory that builds a PaymentInfoViewModel from a provider of GetPaymentMethodUseCase.
 */
package sc.luup.luup_android.ui.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.use_case.GetPaymentMethodUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentInfoViewModel_Factory implements Factory<PaymentInfoViewModel> {
  private final Provider<GetPaymentMethodUseCase> getPaymentMethodUseCaseProvider;

  public PaymentInfoViewModel_Factory(
      Provider<GetPaymentMethodUseCase> getPaymentMethodUseCaseProvider) {
    this.getPaymentMethodUseCaseProvider = getPaymentMethodUseCaseProvider;
  }

  @Override
  public PaymentInfoViewModel get() {
    // Resolves the provider on each call, so each get() returns a new view model; whether the use
    // case instance is shared depends on its own binding.
    return newInstance(getPaymentMethodUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static PaymentInfoViewModel_Factory create(
      Provider<GetPaymentMethodUseCase> getPaymentMethodUseCaseProvider) {
    return new PaymentInfoViewModel_Factory(getPaymentMethodUseCaseProvider);
  }

  /**
   * Builds the view model from an already resolved use case, bypassing the provider.
   */
  public static PaymentInfoViewModel newInstance(
      GetPaymentMethodUseCase getPaymentMethodUseCase) {
    return new PaymentInfoViewModel(getPaymentMethodUseCase);
  }
}

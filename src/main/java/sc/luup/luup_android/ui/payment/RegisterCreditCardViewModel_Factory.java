/*
 * Dagger factory that creates a RegisterCreditCardViewModel from four providers: client-secret
 * creation, credit-card update, payment-method-id saving and a LogService. The providers are
 * stored at construction, and each get() pulls one instance from each provider and hands them to
 * newInstance, which passes them to the view model constructor in that same order.
 */
package sc.luup.luup_android.ui.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.coroutine.LogService;
import sc.luup.luup_android.use_case.CreateClientSecretUseCase;
import sc.luup.luup_android.use_case.SavePaymentMethodIdUseCase;
import sc.luup.luup_android.use_case.UpdateCreditCardUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterCreditCardViewModel_Factory implements Factory<RegisterCreditCardViewModel> {
  /**
   * Providers are kept instead of resolved objects, so dependencies are fetched when get() runs
   * rather than when the factory is built.
   */
  private final Provider<CreateClientSecretUseCase> createClientSecretUseCaseProvider;

  private final Provider<UpdateCreditCardUseCase> updateCreditCardUseCaseProvider;

  private final Provider<SavePaymentMethodIdUseCase> savePaymentMethodIdUseCaseProvider;

  private final Provider<LogService> logServiceProvider;

  public RegisterCreditCardViewModel_Factory(
      Provider<CreateClientSecretUseCase> createClientSecretUseCaseProvider,
      Provider<UpdateCreditCardUseCase> updateCreditCardUseCaseProvider,
      Provider<SavePaymentMethodIdUseCase> savePaymentMethodIdUseCaseProvider,
      Provider<LogService> logServiceProvider) {
    this.createClientSecretUseCaseProvider = createClientSecretUseCaseProvider;
    this.updateCreditCardUseCaseProvider = updateCreditCardUseCaseProvider;
    this.savePaymentMethodIdUseCaseProvider = savePaymentMethodIdUseCaseProvider;
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public RegisterCreditCardViewModel get() {
    // All four providers are resolved again on every call, so one factory yields a fresh view
    // model each time.
    return newInstance(createClientSecretUseCaseProvider.get(), updateCreditCardUseCaseProvider.get(), savePaymentMethodIdUseCaseProvider.get(), logServiceProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the providers in the same order.
   */
  public static RegisterCreditCardViewModel_Factory create(
      Provider<CreateClientSecretUseCase> createClientSecretUseCaseProvider,
      Provider<UpdateCreditCardUseCase> updateCreditCardUseCaseProvider,
      Provider<SavePaymentMethodIdUseCase> savePaymentMethodIdUseCaseProvider,
      Provider<LogService> logServiceProvider) {
    return new RegisterCreditCardViewModel_Factory(createClientSecretUseCaseProvider, updateCreditCardUseCaseProvider, savePaymentMethodIdUseCaseProvider, logServiceProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies, for callers that already hold them
   * and need no providers.
   */
  public static RegisterCreditCardViewModel newInstance(
      CreateClientSecretUseCase createClientSecretUseCase,
      UpdateCreditCardUseCase updateCreditCardUseCase,
      SavePaymentMethodIdUseCase savePaymentMethodIdUseCase, LogService logService) {
    return new RegisterCreditCardViewModel(createClientSecretUseCase, updateCreditCardUseCase, savePaymentMethodIdUseCase, logService);
  }
}

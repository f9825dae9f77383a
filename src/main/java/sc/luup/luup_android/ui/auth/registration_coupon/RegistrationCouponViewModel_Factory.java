/*
 * Builds RegistrationCouponViewModel instances from a coupon-registration use case and a log
 * service. Dagger holds the factory as two providers and calls get. get reads both providers and
 * passes their values to newInstance, which calls the constructor directly. create is a static
 * shortcut for the constructor.
 */
package sc.luup.luup_android.ui.auth.registration_coupon;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.coroutine.LogService;
import sc.luup.luup_android.usecase.RegisterCouponUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegistrationCouponViewModel_Factory implements Factory<RegistrationCouponViewModel> {
  private final Provider<RegisterCouponUseCase> registerCouponUseCaseProvider;

  private final Provider<LogService> logServiceProvider;

  public RegistrationCouponViewModel_Factory(
      Provider<RegisterCouponUseCase> registerCouponUseCaseProvider,
      Provider<LogService> logServiceProvider) {
    this.registerCouponUseCaseProvider = registerCouponUseCaseProvider;
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public RegistrationCouponViewModel get() {
    // Each call asks both providers again, so whether instances are shared across view models
    // depends on the providers, not on this factory.
    return newInstance(registerCouponUseCaseProvider.get(), logServiceProvider.get());
  }

  public static RegistrationCouponViewModel_Factory create(
      Provider<RegisterCouponUseCase> registerCouponUseCaseProvider,
      Provider<LogService> logServiceProvider) {
    return new RegistrationCouponViewModel_Factory(registerCouponUseCaseProvider, logServiceProvider);
  }

  /**
   * Callers that already hold both dependencies can use this static method to skip the providers.
   */
  public static RegistrationCouponViewModel newInstance(RegisterCouponUseCase registerCouponUseCase,
      LogService logService) {
    return new RegistrationCouponViewModel(registerCouponUseCase, logService);
  }
}

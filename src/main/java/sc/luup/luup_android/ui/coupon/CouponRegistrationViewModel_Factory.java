/*
 * Builds CouponRegistrationViewModel instances for Dagger. create stores the registration use case
 * and snackbar scheduler providers, and each get draws one value from each provider and hands both
 * to the view model constructor through newInstance.
 */
package sc.luup.luup_android.ui.coupon;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.ui.snackbar.SnackbarScheduler;
import sc.luup.luup_android.usecase.RegisterCouponUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponRegistrationViewModel_Factory implements Factory<CouponRegistrationViewModel> {
  private final Provider<RegisterCouponUseCase> registerCouponUseCaseProvider;

  private final Provider<SnackbarScheduler> snackbarSchedulerProvider;

  public CouponRegistrationViewModel_Factory(
      Provider<RegisterCouponUseCase> registerCouponUseCaseProvider,
      Provider<SnackbarScheduler> snackbarSchedulerProvider) {
    this.registerCouponUseCaseProvider = registerCouponUseCaseProvider;
    this.snackbarSchedulerProvider = snackbarSchedulerProvider;
  }

  @Override
  public CouponRegistrationViewModel get() {
    // Both providers are asked again on each call, so whether view models share these dependencies
    // depends on how the providers are bound.
    return newInstance(registerCouponUseCaseProvider.get(), snackbarSchedulerProvider.get());
  }

  public static CouponRegistrationViewModel_Factory create(
      Provider<RegisterCouponUseCase> registerCouponUseCaseProvider,
      Provider<SnackbarScheduler> snackbarSchedulerProvider) {
    return new CouponRegistrationViewModel_Factory(registerCouponUseCaseProvider, snackbarSchedulerProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without providers.
   */
  public static CouponRegistrationViewModel newInstance(RegisterCouponUseCase registerCouponUseCase,
      SnackbarScheduler snackbarScheduler) {
    return new CouponRegistrationViewModel(registerCouponUseCase, snackbarScheduler);
  }
}

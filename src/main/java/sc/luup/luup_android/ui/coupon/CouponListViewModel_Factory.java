/*
 * Builds CouponListViewModel instances for Dagger. The two providers are stored at construction,
 * and each get call draws a use case and a snackbar scheduler from them and passes both to the
 * view model constructor through newInstance.
 */
package sc.luup.luup_android.ui.coupon;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.ui.snackbar.SnackbarScheduler;
import sc.luup.luup_android.usecase.LoadCouponsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CouponListViewModel_Factory implements Factory<CouponListViewModel> {
  private final Provider<LoadCouponsUseCase> loadCouponsUseCaseProvider;

  private final Provider<SnackbarScheduler> snackbarSchedulerProvider;

  public CouponListViewModel_Factory(Provider<LoadCouponsUseCase> loadCouponsUseCaseProvider,
      Provider<SnackbarScheduler> snackbarSchedulerProvider) {
    this.loadCouponsUseCaseProvider = loadCouponsUseCaseProvider;
    this.snackbarSchedulerProvider = snackbarSchedulerProvider;
  }

  @Override
  public CouponListViewModel get() {
    // Both providers are asked again on every call, so whether view models share their use case
    // and scheduler depends on how those providers are bound.
    return newInstance(loadCouponsUseCaseProvider.get(), snackbarSchedulerProvider.get());
  }

  public static CouponListViewModel_Factory create(
      Provider<LoadCouponsUseCase> loadCouponsUseCaseProvider,
      Provider<SnackbarScheduler> snackbarSchedulerProvider) {
    return new CouponListViewModel_Factory(loadCouponsUseCaseProvider, snackbarSchedulerProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build the view model without going through
   * providers.
   */
  public static CouponListViewModel newInstance(LoadCouponsUseCase loadCouponsUseCase,
      SnackbarScheduler snackbarScheduler) {
    return new CouponListViewModel(loadCouponsUseCase, snackbarScheduler);
  }
}

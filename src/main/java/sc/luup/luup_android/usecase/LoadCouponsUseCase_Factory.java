/*
 * Supplies LoadCouponsUseCase objects for Dagger from a CouponRepository provider and a
 * CoroutineDispatcher provider. The providers are kept from construction, and each get() resolves
 * them and forwards the values to newInstance, which calls the use case constructor.
 */
package sc.luup.luup_android.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.data.repository.CouponRepository;

@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
public final class LoadCouponsUseCase_Factory implements Factory<LoadCouponsUseCase> {
  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public LoadCouponsUseCase_Factory(Provider<CouponRepository> couponRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public LoadCouponsUseCase get() {
    // The providers are resolved on every call, coupon repository first, so this factory reuses
    // nothing between calls.
    return newInstance(couponRepositoryProvider.get(), defaultDispatcherProvider.get());
  }

  /**
   * This is equivalent to calling the constructor and returns the factory, not a use case.
   */
  public static LoadCouponsUseCase_Factory create(
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new LoadCouponsUseCase_Factory(couponRepositoryProvider, defaultDispatcherProvider);
  }

  public static LoadCouponsUseCase newInstance(CouponRepository couponRepository,
      CoroutineDispatcher defaultDispatcher) {
    return new LoadCouponsUseCase(couponRepository, defaultDispatcher);
  }
}

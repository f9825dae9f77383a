/*
 * Builds RegisterCouponUseCase objects for the dependency graph from three providers: a log
 * service, a coupon repository and a coroutine dispatcher. The qualifier metadata marks the
 * dispatcher as the one bound under CoroutineDispatcherDefault, so the component must supply that
 * binding. No scope is recorded, so each get call reads all three providers afresh and returns a
 * new use case.
 */
package sc.luup.luup_android.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.coroutine.LogService;
import sc.luup.luup_android.data.repository.CouponRepository;

@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
public final class RegisterCouponUseCase_Factory implements Factory<RegisterCouponUseCase> {
  private final Provider<LogService> logServiceProvider;

  private final Provider<CouponRepository> couponRepositoryProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public RegisterCouponUseCase_Factory(Provider<LogService> logServiceProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.logServiceProvider = logServiceProvider;
    this.couponRepositoryProvider = couponRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public RegisterCouponUseCase get() {
    // Providers are read in constructor order: log service, then repository, then dispatcher. If
    // any provider throws, the exception propagates and no use case is created.
    return newInstance(logServiceProvider.get(), couponRepositoryProvider.get(), defaultDispatcherProvider.get());
  }

  public static RegisterCouponUseCase_Factory create(Provider<LogService> logServiceProvider,
      Provider<CouponRepository> couponRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new RegisterCouponUseCase_Factory(logServiceProvider, couponRepositoryProvider, defaultDispatcherProvider);
  }

  public static RegisterCouponUseCase newInstance(LogService logService,
      CouponRepository couponRepository, CoroutineDispatcher defaultDispatcher) {
    return new RegisterCouponUseCase(logService, couponRepository, defaultDispatcher);
  }
}

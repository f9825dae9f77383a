/*
 * Supplies LiquidApplyUseCase objects for Dagger from a LiquidRepository provider and a
 * CoroutineDispatcher provider. get() resolves both on each call and passes them through
 * newInstance, the one place where the use case constructor is invoked.
 */
package sc.luup.luup_android.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.data.repository.LiquidRepository;

@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
public final class LiquidApplyUseCase_Factory implements Factory<LiquidApplyUseCase> {
  private final Provider<LiquidRepository> liquidRepositoryProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public LiquidApplyUseCase_Factory(Provider<LiquidRepository> liquidRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.liquidRepositoryProvider = liquidRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public LiquidApplyUseCase get() {
    // Every call returns a new use case, and the factory caches neither the providers' values nor
    // the result.
    return newInstance(liquidRepositoryProvider.get(), defaultDispatcherProvider.get());
  }

  public static LiquidApplyUseCase_Factory create(
      Provider<LiquidRepository> liquidRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new LiquidApplyUseCase_Factory(liquidRepositoryProvider, defaultDispatcherProvider);
  }

  /**
   * This can be used without Dagger when a repository and a dispatcher are already in hand.
   */
  public static LiquidApplyUseCase newInstance(LiquidRepository liquidRepository,
      CoroutineDispatcher defaultDispatcher) {
    return new LiquidApplyUseCase(liquidRepository, defaultDispatcher);
  }
}

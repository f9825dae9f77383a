/*
 * Builds LiquidSubmitUseCase objects for Dagger from the same two dependency types as the apply
 * factory, a LiquidRepository and a CoroutineDispatcher. Each get() resolves both providers and
 * passes their values, repository first, to newInstance.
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
public final class LiquidSubmitUseCase_Factory implements Factory<LiquidSubmitUseCase> {
  private final Provider<LiquidRepository> liquidRepositoryProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  /**
   * Both providers are stored without being checked, and resolving them waits until get().
   */
  public LiquidSubmitUseCase_Factory(Provider<LiquidRepository> liquidRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.liquidRepositoryProvider = liquidRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public LiquidSubmitUseCase get() {
    // Calling get() twice gives two distinct use case objects.
    return newInstance(liquidRepositoryProvider.get(), defaultDispatcherProvider.get());
  }

  public static LiquidSubmitUseCase_Factory create(
      Provider<LiquidRepository> liquidRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new LiquidSubmitUseCase_Factory(liquidRepositoryProvider, defaultDispatcherProvider);
  }

  /**
   * This construction path is shared by get() and by callers that already hold resolved values.
   */
  public static LiquidSubmitUseCase newInstance(LiquidRepository liquidRepository,
      CoroutineDispatcher defaultDispatcher) {
    return new LiquidSubmitUseCase(liquidRepository, defaultDispatcher);
  }
}

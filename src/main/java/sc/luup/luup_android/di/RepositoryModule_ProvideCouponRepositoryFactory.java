/*
 * Assembles the CouponRepository from the FirebaseFunctions and the IO dispatcher. get() resolves
 * both from their providers and hands them, with the module, to the static
 * provideCouponRepository. That method calls the module and turns a null result into an exception.
 */
package sc.luup.luup_android.di;

import com.google.firebase.functions.FirebaseFunctions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.data.repository.CouponRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherIo")
@DaggerGenerated
public final class RepositoryModule_ProvideCouponRepositoryFactory implements Factory<CouponRepository> {
  private final RepositoryModule module;

  /**
   * Queried on every get(). With no caching in this class, a repository built twice may receive
   * two FirebaseFunctions objects unless the provider itself returns a shared one.
   */
  private final Provider<FirebaseFunctions> functionsProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RepositoryModule_ProvideCouponRepositoryFactory(RepositoryModule module,
      Provider<FirebaseFunctions> functionsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.functionsProvider = functionsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CouponRepository get() {
    return provideCouponRepository(module, functionsProvider.get(), ioDispatcherProvider.get());
  }

  public static RepositoryModule_ProvideCouponRepositoryFactory create(RepositoryModule module,
      Provider<FirebaseFunctions> functionsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RepositoryModule_ProvideCouponRepositoryFactory(module, functionsProvider, ioDispatcherProvider);
  }

  public static CouponRepository provideCouponRepository(RepositoryModule instance,
      FirebaseFunctions functions, CoroutineDispatcher ioDispatcher) {
    // Static, so it can be called directly with already resolved arguments; the null check still
    // applies.
    return Preconditions.checkNotNullFromProvides(instance.provideCouponRepository(functions, ioDispatcher));
  }
}

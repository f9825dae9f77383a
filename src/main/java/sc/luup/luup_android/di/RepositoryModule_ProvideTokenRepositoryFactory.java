/*
 * Supplies the TokenRepository binding. get() resolves a FirebaseFunctions and the
 * CoroutineDispatcherIo-qualified dispatcher from their providers, then passes them with the
 * stored RepositoryModule to provideTokenRepository. create() and the constructor only keep
 * references, and resolution happens on each get().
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

import sc.luup.luup_android.data.repository.TokenRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherIo")
@DaggerGenerated
public final class RepositoryModule_ProvideTokenRepositoryFactory implements Factory<TokenRepository> {
  private final RepositoryModule module;

  private final Provider<FirebaseFunctions> functionsProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RepositoryModule_ProvideTokenRepositoryFactory(RepositoryModule module,
      Provider<FirebaseFunctions> functionsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.functionsProvider = functionsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Providers are read on every call and nothing is stored, so any reuse of a single instance has
   * to come from whatever wraps this factory.
   */
  @Override
  public TokenRepository get() {
    return provideTokenRepository(module, functionsProvider.get(), ioDispatcherProvider.get());
  }

  public static RepositoryModule_ProvideTokenRepositoryFactory create(RepositoryModule module,
      Provider<FirebaseFunctions> functionsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RepositoryModule_ProvideTokenRepositoryFactory(module, functionsProvider, ioDispatcherProvider);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, which throws a NullPointerException instead
   * of returning null.
   */
  public static TokenRepository provideTokenRepository(RepositoryModule instance,
      FirebaseFunctions functions, CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideTokenRepository(functions, ioDispatcher));
  }
}

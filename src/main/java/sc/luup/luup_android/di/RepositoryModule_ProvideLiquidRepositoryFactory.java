/*
 * Assembles the LiquidRepository from FirebaseFunctions, a qualified Json and the IO dispatcher.
 * get() asks each provider in that order and passes the results, with the module, to the static
 * provideLiquidRepository. That method calls the module and rejects a null return through Dagger's
 * precondition check. The factory caches nothing, so each get() repeats all three lookups and the
 * module call.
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
import kotlinx.serialization.json.Json;

import sc.luup.luup_android.data.repository.LiquidRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "sc.luup.luup_android.di.annotation.JsonCoerceInputValuesTrue",
    "sc.luup.luup_android.di.annotation.CoroutineDispatcherIo"
})
@DaggerGenerated
public final class RepositoryModule_ProvideLiquidRepositoryFactory implements Factory<LiquidRepository> {
  private final RepositoryModule module;

  private final Provider<FirebaseFunctions> functionsProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RepositoryModule_ProvideLiquidRepositoryFactory(RepositoryModule module,
      Provider<FirebaseFunctions> functionsProvider, Provider<Json> jsonProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.functionsProvider = functionsProvider;
    this.jsonProvider = jsonProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LiquidRepository get() {
    // Arguments are evaluated left to right before the call, so if any provider throws, the later
    // providers are not asked and the module method never runs.
    return provideLiquidRepository(module, functionsProvider.get(), jsonProvider.get(), ioDispatcherProvider.get());
  }

  public static RepositoryModule_ProvideLiquidRepositoryFactory create(RepositoryModule module,
      Provider<FirebaseFunctions> functionsProvider, Provider<Json> jsonProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RepositoryModule_ProvideLiquidRepositoryFactory(module, functionsProvider, jsonProvider, ioDispatcherProvider);
  }

  public static LiquidRepository provideLiquidRepository(RepositoryModule instance,
      FirebaseFunctions functions, Json json, CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideLiquidRepository(functions, json, ioDispatcher));
  }
}

/*
 * Supplies the MenuRepository binding by pulling a FirebaseFunctions, a Json and a
 * CoroutineDispatcher from their providers and passing them, with the held RepositoryModule, to
 * the module's provideMenuRepository. The constructor and create() only store references, so
 * nothing is resolved until get() runs.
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

import sc.luup.luup_android.data.repository.MenuRepository;

/**
 * The scope and qualifier metadata describe the binding, but this class caches nothing itself, so
 * every get() call reaches the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
  "sc.luup.luup_android.di.annotation.JsonCoerceInputValuesTrue",
  "sc.luup.luup_android.di.annotation.CoroutineDispatcherIo"
})
@DaggerGenerated
public final class RepositoryModule_ProvideMenuRepositoryFactory implements Factory<MenuRepository> {
  private final RepositoryModule module;

  private final Provider<FirebaseFunctions> functionsProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RepositoryModule_ProvideMenuRepositoryFactory(RepositoryModule module,
      Provider<FirebaseFunctions> functionsProvider, Provider<Json> jsonProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.functionsProvider = functionsProvider;
    this.jsonProvider = jsonProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MenuRepository get() {
    return provideMenuRepository(module, functionsProvider.get(), jsonProvider.get(), ioDispatcherProvider.get());
  }

  public static RepositoryModule_ProvideMenuRepositoryFactory create(RepositoryModule module,
      Provider<FirebaseFunctions> functionsProvider, Provider<Json> jsonProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RepositoryModule_ProvideMenuRepositoryFactory(module, functionsProvider, jsonProvider, ioDispatcherProvider);
  }

  // Used by get() and by callers that already hold the values. checkNotNullFromProvides throws a
  // NullPointerException if the module returns null, so a null repository is never handed out.
  public static MenuRepository provideMenuRepository(RepositoryModule instance,
      FirebaseFunctions functions, Json json, CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideMenuRepository(functions, json, ioDispatcher));
  }
}

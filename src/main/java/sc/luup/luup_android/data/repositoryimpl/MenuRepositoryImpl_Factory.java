/*
 * Builds MenuRepositoryImpl instances for Dagger from a FirebaseFunctions provider, a Json
 * provider and a CoroutineDispatcher provider. create captures the providers, get resolves all
 * three in parameter order on every call, and newInstance forwards them to the constructor.
 * @ScopeMetadata records the singleton scope, but this class caches nothing. A second get
 * therefore builds a second repository unless something outside this class shares the first.
 */
package sc.luup.luup_android.data.repositoryimpl;

import com.google.firebase.functions.FirebaseFunctions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.json.Json;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "sc.luup.luup_android.di.annotation.JsonCoerceInputValuesTrue",
    "sc.luup.luup_android.di.annotation.CoroutineDispatcherIo"
})
@DaggerGenerated
public final class MenuRepositoryImpl_Factory implements Factory<MenuRepositoryImpl> {
  private final Provider<FirebaseFunctions> functionsProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MenuRepositoryImpl_Factory(Provider<FirebaseFunctions> functionsProvider,
      Provider<Json> jsonProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.functionsProvider = functionsProvider;
    this.jsonProvider = jsonProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MenuRepositoryImpl get() {
    return newInstance(functionsProvider.get(), jsonProvider.get(), ioDispatcherProvider.get());
  }

  public static MenuRepositoryImpl_Factory create(
      Provider<FirebaseFunctions> functionsProvider, Provider<Json> jsonProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MenuRepositoryImpl_Factory(functionsProvider, jsonProvider, ioDispatcherProvider);
  }

  // newInstance takes resolved dependencies and skips the providers entirely. It builds a
  // repository with whatever functions, json and dispatcher the caller passes.
  public static MenuRepositoryImpl newInstance(FirebaseFunctions functions, Json json,
      CoroutineDispatcher ioDispatcher) {
    return new MenuRepositoryImpl(functions, json, ioDispatcher);
  }
}

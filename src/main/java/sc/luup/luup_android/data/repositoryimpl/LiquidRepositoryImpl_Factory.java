/*
 * Builds LiquidRepositoryImpl instances for Dagger from providers of a FirebaseFunctions client, a
 * Json instance and a CoroutineDispatcher. create stores the three providers, and get resolves
 * them left to right and passes the results to newInstance, which calls the constructor.
 * @ScopeMetadata names no scope and nothing is cached, so each get returns a separate repository
 * object.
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

/**
 * The Json and dispatcher bindings are matched by the two qualifiers listed here, so the component
 * must bind qualified instances of both types.
 */
@ScopeMetadata
@QualifierMetadata({
    "sc.luup.luup_android.di.annotation.JsonCoerceInputValuesTrue",
    "sc.luup.luup_android.di.annotation.CoroutineDispatcherIo"
})
@DaggerGenerated
public final class LiquidRepositoryImpl_Factory implements Factory<LiquidRepositoryImpl> {
  private final Provider<FirebaseFunctions> functionsProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LiquidRepositoryImpl_Factory(Provider<FirebaseFunctions> functionsProvider,
      Provider<Json> jsonProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.functionsProvider = functionsProvider;
    this.jsonProvider = jsonProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LiquidRepositoryImpl get() {
    return newInstance(functionsProvider.get(), jsonProvider.get(), ioDispatcherProvider.get());
  }

  public static LiquidRepositoryImpl_Factory create(
      Provider<FirebaseFunctions> functionsProvider, Provider<Json> jsonProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LiquidRepositoryImpl_Factory(functionsProvider, jsonProvider, ioDispatcherProvider);
  }

  public static LiquidRepositoryImpl newInstance(FirebaseFunctions functions, Json json,
      CoroutineDispatcher ioDispatcher) {
    return new LiquidRepositoryImpl(functions, json, ioDispatcher);
  }
}

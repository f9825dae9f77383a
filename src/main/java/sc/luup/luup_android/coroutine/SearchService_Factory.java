/*
 * Supplies SearchService objects to Dagger from Firebase Functions, a Json instance qualified by
 * JsonCoerceInputValuesTrue and a dispatcher qualified by CoroutineDispatcherIo. create records
 * the three providers, and each get() draws a current value from each one and passes them through
 * newInstance to the constructor. Because nothing is stored, every get() yields a distinct
 * service.
 */
package sc.luup.luup_android.coroutine;

import com.google.firebase.functions.FirebaseFunctions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.json.Json;

/**
 * Unscoped binding; the qualifiers pick which Json and dispatcher are injected.
 */
@ScopeMetadata
@QualifierMetadata({"sc.luup.luup_android.di.annotation.JsonCoerceInputValuesTrue", "sc.luup.luup_android.di.annotation.CoroutineDispatcherIo"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchService_Factory implements Factory<SearchService> {
  private final Provider<FirebaseFunctions> functionsProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SearchService_Factory(Provider<FirebaseFunctions> functionsProvider,
      Provider<Json> jsonProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.functionsProvider = functionsProvider;
    this.jsonProvider = jsonProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SearchService get() {
    // Each call resolves all three providers again.
    return newInstance(functionsProvider.get(), jsonProvider.get(), ioDispatcherProvider.get());
  }

  public static SearchService_Factory create(Provider<FirebaseFunctions> functionsProvider,
      Provider<Json> jsonProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SearchService_Factory(functionsProvider, jsonProvider, ioDispatcherProvider);
  }

  // Direct construction path for callers that already hold the values.
  public static SearchService newInstance(FirebaseFunctions functions, Json json,
      CoroutineDispatcher ioDispatcher) {
    return new SearchService(functions, json, ioDispatcher);
  }
}

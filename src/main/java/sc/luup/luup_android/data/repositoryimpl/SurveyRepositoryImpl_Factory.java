/*
 * Builds SurveyRepositoryImpl objects from three providers: Firebase Functions, a Json instance
 * and a coroutine dispatcher. get reads each provider once per call in that order and forwards the
 * values to newInstance, which calls the constructor with the same argument order. create wraps
 * the providers without reading them. The empty scope metadata marks the binding as unscoped, so
 * each request for the repository constructs a new one.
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
 * Two qualifiers are listed, one for the Json binding and one for the dispatcher binding; the
 * Firebase Functions dependency carries none.
 */
@ScopeMetadata
@QualifierMetadata({
    "sc.luup.luup_android.di.annotation.JsonCoerceInputValuesTrue",
    "sc.luup.luup_android.di.annotation.CoroutineDispatcherIo"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyRepositoryImpl_Factory implements Factory<SurveyRepositoryImpl> {
  private final Provider<FirebaseFunctions> functionsProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SurveyRepositoryImpl_Factory(Provider<FirebaseFunctions> functionsProvider,
      Provider<Json> jsonProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.functionsProvider = functionsProvider;
    this.jsonProvider = jsonProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SurveyRepositoryImpl get() {
    // Each call draws fresh values from all three providers; nothing is stored between calls.
    return newInstance(functionsProvider.get(), jsonProvider.get(), ioDispatcherProvider.get());
  }

  public static SurveyRepositoryImpl_Factory create(Provider<FirebaseFunctions> functionsProvider,
      Provider<Json> jsonProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SurveyRepositoryImpl_Factory(functionsProvider, jsonProvider, ioDispatcherProvider);
  }

  // Needs no providers, so a repository can be built from values already in hand.
  public static SurveyRepositoryImpl newInstance(FirebaseFunctions functions, Json json,
      CoroutineDispatcher ioDispatcher) {
    return new SurveyRepositoryImpl(functions, json, ioDispatcher);
  }
}

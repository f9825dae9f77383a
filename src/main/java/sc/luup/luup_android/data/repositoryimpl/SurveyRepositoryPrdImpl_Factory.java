/*
 * Builds SurveyRepositoryPrdImpl objects from three providers: Firebase Functions, a Json instance
 * and a coroutine dispatcher. get reads them in that order on each call and passes the values to
 * newInstance, which calls the constructor with the same argument order. create only stores the
 * providers. The empty scope metadata marks the binding as unscoped, and this class caches
 * nothing, so every request yields a new repository.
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
 * Lists the qualifier for the Json binding and the one for the dispatcher binding; Firebase
 * Functions is injected without a qualifier.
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
public final class SurveyRepositoryPrdImpl_Factory implements Factory<SurveyRepositoryPrdImpl> {
  private final Provider<FirebaseFunctions> functionsProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SurveyRepositoryPrdImpl_Factory(Provider<FirebaseFunctions> functionsProvider,
      Provider<Json> jsonProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.functionsProvider = functionsProvider;
    this.jsonProvider = jsonProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SurveyRepositoryPrdImpl get() {
    // Every call asks all three providers again instead of reusing earlier values.
    return newInstance(functionsProvider.get(), jsonProvider.get(), ioDispatcherProvider.get());
  }

  public static SurveyRepositoryPrdImpl_Factory create(
      Provider<FirebaseFunctions> functionsProvider, Provider<Json> jsonProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SurveyRepositoryPrdImpl_Factory(functionsProvider, jsonProvider, ioDispatcherProvider);
  }

  // Takes ready values rather than providers, so a caller can construct the repository without a
  // factory.
  public static SurveyRepositoryPrdImpl newInstance(FirebaseFunctions functions, Json json,
      CoroutineDispatcher ioDispatcher) {
    return new SurveyRepositoryPrdImpl(functions, json, ioDispatcher);
  }
}

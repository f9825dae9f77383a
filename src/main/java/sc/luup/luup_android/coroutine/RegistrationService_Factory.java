/*
 * Supplies RegistrationService objects to Dagger, wired from Firebase Functions, a Json instance
 * qualified by JsonCoerceInputValuesTrue and a dispatcher qualified by CoroutineDispatcherIo.
 * create stores the three providers. Each get() then pulls one value from each provider and routes
 * them through newInstance into the constructor. No instance is held here, so repeated get() calls
 * return separate services.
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
 * No scope is recorded, so the binding is unscoped; the qualifier names must match those on the
 * constructor parameters.
 */
@ScopeMetadata
@QualifierMetadata({"sc.luup.luup_android.di.annotation.JsonCoerceInputValuesTrue", "sc.luup.luup_android.di.annotation.CoroutineDispatcherIo"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegistrationService_Factory implements Factory<RegistrationService> {
  private final Provider<FirebaseFunctions> functionsProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RegistrationService_Factory(Provider<FirebaseFunctions> functionsProvider,
      Provider<Json> jsonProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.functionsProvider = functionsProvider;
    this.jsonProvider = jsonProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RegistrationService get() {
    // Provider values are read on every call, not once at construction.
    return newInstance(functionsProvider.get(), jsonProvider.get(), ioDispatcherProvider.get());
  }

  public static RegistrationService_Factory create(Provider<FirebaseFunctions> functionsProvider,
      Provider<Json> jsonProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RegistrationService_Factory(functionsProvider, jsonProvider, ioDispatcherProvider);
  }

  // Direct constructor call for code that already has the dependencies, bypassing the providers.
  public static RegistrationService newInstance(FirebaseFunctions functions, Json json,
      CoroutineDispatcher ioDispatcher) {
    return new RegistrationService(functions, json, ioDispatcher);
  }
}

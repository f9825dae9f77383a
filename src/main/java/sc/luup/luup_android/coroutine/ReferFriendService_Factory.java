/*
 * Builds ReferFriendService objects for Dagger from three providers: Firebase Functions, a
 * qualified Json instance and a qualified IO coroutine dispatcher. The component calls create once
 * with the providers and then get() whenever the service is needed. get() takes a fresh value from
 * every provider and passes them to newInstance, which calls the constructor. The factory keeps no
 * instance, so each get() yields a new service.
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
 * The listed qualifiers tell Dagger which Json and CoroutineDispatcher bindings fill the
 * constructor; the empty scope marks the binding as unscoped.
 */
@ScopeMetadata
@QualifierMetadata({"sc.luup.luup_android.di.annotation.JsonCoerceInputValuesTrue", "sc.luup.luup_android.di.annotation.CoroutineDispatcherIo"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferFriendService_Factory implements Factory<ReferFriendService> {
  private final Provider<FirebaseFunctions> functionsProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ReferFriendService_Factory(Provider<FirebaseFunctions> functionsProvider,
      Provider<Json> jsonProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.functionsProvider = functionsProvider;
    this.jsonProvider = jsonProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ReferFriendService get() {
    // Java evaluates these arguments left to right, so the providers resolve in constructor order.
    return newInstance(functionsProvider.get(), jsonProvider.get(), ioDispatcherProvider.get());
  }

  public static ReferFriendService_Factory create(Provider<FirebaseFunctions> functionsProvider,
      Provider<Json> jsonProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ReferFriendService_Factory(functionsProvider, jsonProvider, ioDispatcherProvider);
  }

  // Skips the providers for callers that already hold all three values.
  public static ReferFriendService newInstance(FirebaseFunctions functions, Json json,
      CoroutineDispatcher ioDispatcher) {
    return new ReferFriendService(functions, json, ioDispatcher);
  }
}

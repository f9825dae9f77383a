/*
 * Creates RideStartRemoteDataSource objects from three dependencies: a FirebaseFunctions handle, a
 * kotlinx Json instance and a coroutine dispatcher. The constructor stores the providers, get()
 * resolves them in that same order, and the values are passed by position to newInstance(), so the
 * factory constructor, create(), get() and newInstance() must keep one parameter order.
 */
package sc.luup.luup_android.data.remote.datasource;

import com.google.firebase.functions.FirebaseFunctions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.json.Json;

/**
 * Two qualifiers are recorded: the Json comes from the JsonCoerceInputValuesTrue binding and the
 * dispatcher from CoroutineDispatcherIo. With no scope, each get() builds a new data source.
 */
@ScopeMetadata
@QualifierMetadata({
    "sc.luup.luup_android.di.annotation.JsonCoerceInputValuesTrue",
    "sc.luup.luup_android.di.annotation.CoroutineDispatcherIo"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RideStartRemoteDataSource_Factory implements Factory<RideStartRemoteDataSource> {
  private final Provider<FirebaseFunctions> functionsProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RideStartRemoteDataSource_Factory(Provider<FirebaseFunctions> functionsProvider,
      Provider<Json> jsonProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.functionsProvider = functionsProvider;
    this.jsonProvider = jsonProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RideStartRemoteDataSource get() {
    return newInstance(functionsProvider.get(), jsonProvider.get(), ioDispatcherProvider.get());
  }

  public static RideStartRemoteDataSource_Factory create(
      Provider<FirebaseFunctions> functionsProvider, Provider<Json> jsonProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RideStartRemoteDataSource_Factory(functionsProvider, jsonProvider, ioDispatcherProvider);
  }

  // Arguments go straight to the constructor in the same order; the three parameter types all
  // differ, so a reordering would fail to compile rather than pass values to the wrong slots.
  public static RideStartRemoteDataSource newInstance(FirebaseFunctions functions, Json json,
      CoroutineDispatcher ioDispatcher) {
    return new RideStartRemoteDataSource(functions, json, ioDispatcher);
  }
}

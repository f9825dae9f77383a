/*
 * Builds DeviceRepositoryImpl objects from three dependencies: a FirebaseFunctions handle, a
 * kotlinx Json instance and a coroutine dispatcher. The constructor stores the providers, get()
 * resolves them in that order, and newInstance() passes them by position to the repository
 * constructor, so the parameter order of the factory constructor, create(), get() and
 * newInstance() has to stay the same.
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
 * The Json comes from the JsonCoerceInputValuesTrue binding and the dispatcher from
 * CoroutineDispatcherIo. No scope is recorded, so every get() returns a new repository.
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
public final class DeviceRepositoryImpl_Factory implements Factory<DeviceRepositoryImpl> {
  private final Provider<FirebaseFunctions> functionsProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DeviceRepositoryImpl_Factory(Provider<FirebaseFunctions> functionsProvider,
      Provider<Json> jsonProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.functionsProvider = functionsProvider;
    this.jsonProvider = jsonProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DeviceRepositoryImpl get() {
    // All three providers are queried on every call, so each repository gets whatever values those
    // bindings return at that moment.
    return newInstance(functionsProvider.get(), jsonProvider.get(), ioDispatcherProvider.get());
  }

  public static DeviceRepositoryImpl_Factory create(Provider<FirebaseFunctions> functionsProvider,
      Provider<Json> jsonProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DeviceRepositoryImpl_Factory(functionsProvider, jsonProvider, ioDispatcherProvider);
  }

  public static DeviceRepositoryImpl newInstance(FirebaseFunctions functions, Json json,
      CoroutineDispatcher ioDispatcher) {
    return new DeviceRepositoryImpl(functions, json, ioDispatcher);
  }
}

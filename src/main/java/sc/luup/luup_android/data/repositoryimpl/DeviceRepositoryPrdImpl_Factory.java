/*
 * Builds DeviceRepositoryPrdImpl instances for Dagger from three providers: a FirebaseFunctions
 * client, a Json instance and a CoroutineDispatcher. The component gets the factory through
 * create, which stores the providers. Each get call then resolves all three and hands them to
 * newInstance, which runs the constructor. The empty @ScopeMetadata records no scope, and the
 * factory keeps no built instance, so every get yields a new repository.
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
 * The Json and dispatcher dependencies are matched by the two qualifiers listed here. Rebinding
 * either qualified binding changes what this repository receives.
 */
@ScopeMetadata
@QualifierMetadata({
    "sc.luup.luup_android.di.annotation.JsonCoerceInputValuesTrue",
    "sc.luup.luup_android.di.annotation.CoroutineDispatcherIo"
})
@DaggerGenerated
public final class DeviceRepositoryPrdImpl_Factory implements Factory<DeviceRepositoryPrdImpl> {
  private final Provider<FirebaseFunctions> functionsProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DeviceRepositoryPrdImpl_Factory(Provider<FirebaseFunctions> functionsProvider,
      Provider<Json> jsonProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.functionsProvider = functionsProvider;
    this.jsonProvider = jsonProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DeviceRepositoryPrdImpl get() {
    return newInstance(functionsProvider.get(), jsonProvider.get(), ioDispatcherProvider.get());
  }

  public static DeviceRepositoryPrdImpl_Factory create(
      Provider<FirebaseFunctions> functionsProvider, Provider<Json> jsonProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DeviceRepositoryPrdImpl_Factory(functionsProvider, jsonProvider, ioDispatcherProvider);
  }

  public static DeviceRepositoryPrdImpl newInstance(FirebaseFunctions functions, Json json,
      CoroutineDispatcher ioDispatcher) {
    return new DeviceRepositoryPrdImpl(functions, json, ioDispatcher);
  }
}

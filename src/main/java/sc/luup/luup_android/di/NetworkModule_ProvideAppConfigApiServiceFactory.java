/*
 * Produces the AppConfigApi: get() obtains a Json from its provider, then the static
 * provideAppConfigApiService hands it to the module method and rejects a null result through
 * Dagger's precondition check.
 */
package sc.luup.luup_android.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import sc.luup.luup_android.coroutine.AppConfigApi;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("sc.luup.luup_android.di.annotation.JsonCoerceInputValuesTrue")
@DaggerGenerated
public final class NetworkModule_ProvideAppConfigApiServiceFactory implements Factory<AppConfigApi> {
  private final NetworkModule module;

  /**
   * Resolved on each get(), before the module is called.
   */
  private final Provider<Json> jsonProvider;

  public NetworkModule_ProvideAppConfigApiServiceFactory(NetworkModule module,
      Provider<Json> jsonProvider) {
    this.module = module;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public AppConfigApi get() {
    return provideAppConfigApiService(module, jsonProvider.get());
  }

  public static NetworkModule_ProvideAppConfigApiServiceFactory create(NetworkModule module,
      Provider<Json> jsonProvider) {
    return new NetworkModule_ProvideAppConfigApiServiceFactory(module, jsonProvider);
  }

  public static AppConfigApi provideAppConfigApiService(NetworkModule instance, Json json) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppConfigApiService(json));
  }
}

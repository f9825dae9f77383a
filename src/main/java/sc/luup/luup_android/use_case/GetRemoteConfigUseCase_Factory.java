/*
 * Builds GetRemoteConfigUseCase objects from a RemoteConfigService and a kotlinx.serialization
 * Json instance, both obtained from providers at the moment get is called. The second dependency
 * is a Json rather than a coroutine dispatcher. newInstance performs the constructor call for both
 * get and direct callers, and each get asks both providers again rather than reusing earlier
 * values.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import sc.luup.luup_android.coroutine.RemoteConfigService;

/**
 * The Json argument is the instance bound under the JsonCoerceInputValuesTrue qualifier, not just
 * any Json configuration.
 */
@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.JsonCoerceInputValuesTrue")
@DaggerGenerated
public final class GetRemoteConfigUseCase_Factory implements Factory<GetRemoteConfigUseCase> {
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<Json> jsonProvider;

  public GetRemoteConfigUseCase_Factory(Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<Json> jsonProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public GetRemoteConfigUseCase get() {
    return newInstance(remoteConfigServiceProvider.get(), jsonProvider.get());
  }

  public static GetRemoteConfigUseCase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider, Provider<Json> jsonProvider) {
    return new GetRemoteConfigUseCase_Factory(remoteConfigServiceProvider, jsonProvider);
  }

  public static GetRemoteConfigUseCase newInstance(RemoteConfigService remoteConfigService,
      Json json) {
    return new GetRemoteConfigUseCase(remoteConfigService, json);
  }
}

/*
 * Constructs LoadLocationDaggerHiltUseCase from a FusedLocationProviderClient, a LocationConfig
 * and a CoroutineDispatcher. The dispatcher here is the one bound under the CoroutineDispatcherIo
 * qualifier, not the Default one. The three providers are stored at construction and queried on
 * each get(), so every request yields a new use case over whatever client and config the providers
 * return then.
 */
package sc.luup.luup_android.use_case;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.common.LocationConfig;

@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherIo")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadLocationDaggerHiltUseCase_Factory implements Factory<LoadLocationDaggerHiltUseCase> {
  // Supplies the location client; it is resolved only inside get().
  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<LocationConfig> locationConfigProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LoadLocationDaggerHiltUseCase_Factory(
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<LocationConfig> locationConfigProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.locationConfigProvider = locationConfigProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LoadLocationDaggerHiltUseCase get() {
    // Resolution order is client, config, dispatcher; if the client provider throws, config and
    // dispatcher are never requested.
    return newInstance(fusedLocationProviderClientProvider.get(), locationConfigProvider.get(), ioDispatcherProvider.get());
  }

  public static LoadLocationDaggerHiltUseCase_Factory create(
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<LocationConfig> locationConfigProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LoadLocationDaggerHiltUseCase_Factory(fusedLocationProviderClientProvider, locationConfigProvider, ioDispatcherProvider);
  }

  // Builds the use case from dependencies the caller already holds, skipping the providers.
  public static LoadLocationDaggerHiltUseCase newInstance(
      FusedLocationProviderClient fusedLocationProviderClient, LocationConfig locationConfig,
      CoroutineDispatcher ioDispatcher) {
    return new LoadLocationDaggerHiltUseCase(fusedLocationProviderClient, locationConfig, ioDispatcher);
  }
}

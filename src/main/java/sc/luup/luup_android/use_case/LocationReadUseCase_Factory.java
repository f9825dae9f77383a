/*
 * Assembles LocationReadUseCase from a FusedLocationProviderClient, a LocationConfig and the
 * CoroutineDispatcher bound under the CoroutineDispatcherIo qualifier. Its dependency list and
 * qualifier match those of LoadLocationDaggerHiltUseCase_Factory. Each get() resolves the three
 * providers anew and passes them to newInstance, giving a fresh use case every time.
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
public final class LocationReadUseCase_Factory implements Factory<LocationReadUseCase> {
  private final Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider;

  private final Provider<LocationConfig> locationConfigProvider;

  // Holds the provider for the Io-qualified dispatcher named in the annotation above.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LocationReadUseCase_Factory(
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<LocationConfig> locationConfigProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.fusedLocationProviderClientProvider = fusedLocationProviderClientProvider;
    this.locationConfigProvider = locationConfigProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LocationReadUseCase get() {
    // Arguments are evaluated left to right, so client comes first, then config, then dispatcher;
    // a throwing provider stops the sequence and nothing is built.
    return newInstance(fusedLocationProviderClientProvider.get(), locationConfigProvider.get(), ioDispatcherProvider.get());
  }

  // Static way to get a factory from the three providers; it resolves none of them.
  public static LocationReadUseCase_Factory create(
      Provider<FusedLocationProviderClient> fusedLocationProviderClientProvider,
      Provider<LocationConfig> locationConfigProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LocationReadUseCase_Factory(fusedLocationProviderClientProvider, locationConfigProvider, ioDispatcherProvider);
  }

  public static LocationReadUseCase newInstance(
      FusedLocationProviderClient fusedLocationProviderClient, LocationConfig locationConfig,
      CoroutineDispatcher ioDispatcher) {
    return new LocationReadUseCase(fusedLocationProviderClient, locationConfig, ioDispatcher);
  }
}

/*
 * Builds MapPlaceService objects from a Google Places PlacesClient and the dispatcher qualified as
 * CoroutineDispatcherIo. get() resolves the client first, then the dispatcher, and forwards both
 * to newInstance(), which invokes the constructor. create() only wraps the factory constructor for
 * callers that hold providers. No scope is recorded, so each get() returns a new service.
 */
package sc.luup.luup_android.coroutine;

import com.google.android.libraries.places.api.net.PlacesClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherIo")
@DaggerGenerated
public final class MapPlaceService_Factory implements Factory<MapPlaceService> {
  private final Provider<PlacesClient> placesClientProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MapPlaceService_Factory(Provider<PlacesClient> placesClientProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.placesClientProvider = placesClientProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MapPlaceService get() {
    // Only the dispatcher carries a qualifier; the PlacesClient is matched by type alone.
    return newInstance(placesClientProvider.get(), ioDispatcherProvider.get());
  }

  public static MapPlaceService_Factory create(Provider<PlacesClient> placesClientProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MapPlaceService_Factory(placesClientProvider, ioDispatcherProvider);
  }

  public static MapPlaceService newInstance(PlacesClient placesClient,
      CoroutineDispatcher ioDispatcher) {
    return new MapPlaceService(placesClient, ioDispatcher);
  }
}

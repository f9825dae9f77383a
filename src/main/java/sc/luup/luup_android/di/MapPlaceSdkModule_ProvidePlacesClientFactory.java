/*
 * Supplies the PlacesClient: get() fetches a Context from its provider and passes it, with the
 * module, to the static providePlacesClient, which invokes the module method and turns a null
 * result into an exception.
 */
package sc.luup.luup_android.di;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MapPlaceSdkModule_ProvidePlacesClientFactory implements Factory<PlacesClient> {
  private final MapPlaceSdkModule module;

  private final Provider<Context> contextProvider;

  public MapPlaceSdkModule_ProvidePlacesClientFactory(MapPlaceSdkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlacesClient get() {
    return providePlacesClient(module, contextProvider.get());
  }

  public static MapPlaceSdkModule_ProvidePlacesClientFactory create(MapPlaceSdkModule module,
      Provider<Context> contextProvider) {
    return new MapPlaceSdkModule_ProvidePlacesClientFactory(module, contextProvider);
  }

  public static PlacesClient providePlacesClient(MapPlaceSdkModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providePlacesClient(context));
  }
}

/*
 * Builds a FusedLocationProviderClient from a Context. get() asks the context provider for its
 * Context and passes it, with the module, to the static helper. That helper calls the module
 * method and throws if it returns null.
 */
package sc.luup.luup_android.di;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped: nothing caches the client, so every get() call runs the module method again.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LocationServiceModule_ProvideFusedLocationProviderClientFactory implements Factory<FusedLocationProviderClient> {
  private final LocationServiceModule module;

  private final Provider<Context> contextProvider;

  public LocationServiceModule_ProvideFusedLocationProviderClientFactory(
      LocationServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    return provideFusedLocationProviderClient(module, contextProvider.get());
  }

  public static LocationServiceModule_ProvideFusedLocationProviderClientFactory create(
      LocationServiceModule module, Provider<Context> contextProvider) {
    return new LocationServiceModule_ProvideFusedLocationProviderClientFactory(module, contextProvider);
  }

  public static FusedLocationProviderClient provideFusedLocationProviderClient(
      LocationServiceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFusedLocationProviderClient(context));
  }
}

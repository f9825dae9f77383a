/*
 * Constructs PreviousLocationRepository from an injected SharedPreferences provider. get() reads
 * the provider lazily and forwards the result to newInstance. create() wraps a provider into this
 * factory for the component, which is expected to keep a single repository under the Singleton
 * scope metadata.
 */
package sc.luup.luup_android.repository;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PreviousLocationRepository_Factory implements Factory<PreviousLocationRepository> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PreviousLocationRepository_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PreviousLocationRepository get() {
    // Deferring the lookup to get() means building the factory never touches SharedPreferences.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static PreviousLocationRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new PreviousLocationRepository_Factory(sharedPreferencesProvider);
  }

  public static PreviousLocationRepository newInstance(SharedPreferences sharedPreferences) {
    return new PreviousLocationRepository(sharedPreferences);
  }
}

/*
 * Builds LegacySharedPreferencesPropertyRepository from a SharedPreferences provider. The
 * constructor stores the provider, get() reads it and passes the instance to newInstance. Caching
 * under the Singleton scope metadata is left to the component, because get() constructs a new
 * repository each time.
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
public final class LegacySharedPreferencesPropertyRepository_Factory implements Factory<LegacySharedPreferencesPropertyRepository> {
  // Which SharedPreferences this yields depends entirely on the binding behind the provider, not
  // on this class.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LegacySharedPreferencesPropertyRepository_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LegacySharedPreferencesPropertyRepository get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static LegacySharedPreferencesPropertyRepository_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LegacySharedPreferencesPropertyRepository_Factory(sharedPreferencesProvider);
  }

  public static LegacySharedPreferencesPropertyRepository newInstance(
      SharedPreferences sharedPreferences) {
    return new LegacySharedPreferencesPropertyRepository(sharedPreferences);
  }
}

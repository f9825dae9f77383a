/*
 * Supplies RidingColorSchemeRepositoryImpl instances by taking a SharedPreferences object from its
 * provider and handing it to the constructor through newInstance. Nothing is cached, so each get
 * call returns a new repository built on whatever preferences object the provider returns at that
 * moment.
 */
package sc.luup.luup_android.data.repositoryimpl;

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
    "rawtypes"
})
public final class RidingColorSchemeRepositoryImpl_Factory implements Factory<RidingColorSchemeRepositoryImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RidingColorSchemeRepositoryImpl_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RidingColorSchemeRepositoryImpl get() {
    // The provider is read here on each call, not once in the constructor.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static RidingColorSchemeRepositoryImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RidingColorSchemeRepositoryImpl_Factory(sharedPreferencesProvider);
  }

  // Takes a ready preferences object, so a caller holding one needs no provider.
  public static RidingColorSchemeRepositoryImpl newInstance(SharedPreferences sharedPreferences) {
    return new RidingColorSchemeRepositoryImpl(sharedPreferences);
  }
}

/*
 * Supplies AppPreferenceRepositoryImpl objects backed by a SharedPreferences instance taken from a
 * provider. create() captures the provider, get() resolves it and hands the value to
 * newInstance(), which calls the constructor.
 */
package sc.luup.luup_android.data.repositoryimpl;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is metadata only, because get() constructs a new repository each time;
 * sharing one instance relies on whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppPreferenceRepositoryImpl_Factory implements Factory<AppPreferenceRepositoryImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppPreferenceRepositoryImpl_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AppPreferenceRepositoryImpl get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static AppPreferenceRepositoryImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppPreferenceRepositoryImpl_Factory(sharedPreferencesProvider);
  }

  public static AppPreferenceRepositoryImpl newInstance(SharedPreferences sharedPreferences) {
    return new AppPreferenceRepositoryImpl(sharedPreferences);
  }
}

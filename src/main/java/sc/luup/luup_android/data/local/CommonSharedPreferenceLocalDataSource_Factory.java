/*
 * Builds CommonSharedPreferenceLocalDataSource objects for Dagger from a SharedPreferences
 * provider. The constructor only stores the provider, and the provider is read inside get(), so a
 * SharedPreferences value is requested once for each data source built.
 */
package sc.luup.luup_android.data.local;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded as metadata here, because get() calls the constructor on
 * every call; a single shared instance depends on whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonSharedPreferenceLocalDataSource_Factory implements Factory<CommonSharedPreferenceLocalDataSource> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public CommonSharedPreferenceLocalDataSource_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public CommonSharedPreferenceLocalDataSource get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static CommonSharedPreferenceLocalDataSource_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new CommonSharedPreferenceLocalDataSource_Factory(sharedPreferencesProvider);
  }

  public static CommonSharedPreferenceLocalDataSource newInstance(
      SharedPreferences sharedPreferences) {
    return new CommonSharedPreferenceLocalDataSource(sharedPreferences);
  }
}

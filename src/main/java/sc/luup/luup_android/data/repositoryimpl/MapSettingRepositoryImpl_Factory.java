/*
 * Supplies MapSettingRepositoryImpl to Dagger from one SharedPreferences provider. create keeps
 * the provider, get resolves it on every call, and newInstance hands the preferences to the
 * constructor.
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
public final class MapSettingRepositoryImpl_Factory implements Factory<MapSettingRepositoryImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public MapSettingRepositoryImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public MapSettingRepositoryImpl get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static MapSettingRepositoryImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new MapSettingRepositoryImpl_Factory(sharedPreferencesProvider);
  }

  public static MapSettingRepositoryImpl newInstance(SharedPreferences sharedPreferences) {
    return new MapSettingRepositoryImpl(sharedPreferences);
  }
}

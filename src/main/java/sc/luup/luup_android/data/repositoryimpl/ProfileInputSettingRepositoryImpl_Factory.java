/*
 * Supplies ProfileInputSettingRepositoryImpl to Dagger from one SharedPreferences provider. create
 * stores it, get resolves it, and newInstance passes the preferences to the constructor.
 */
package sc.luup.luup_android.data.repositoryimpl;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Both metadata annotations are empty, so there is no scope and no qualifier. The factory asks for
 * the plain SharedPreferences binding, and each get builds a new repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileInputSettingRepositoryImpl_Factory implements Factory<ProfileInputSettingRepositoryImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ProfileInputSettingRepositoryImpl_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ProfileInputSettingRepositoryImpl get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static ProfileInputSettingRepositoryImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ProfileInputSettingRepositoryImpl_Factory(sharedPreferencesProvider);
  }

  public static ProfileInputSettingRepositoryImpl newInstance(
      SharedPreferences sharedPreferences) {
    return new ProfileInputSettingRepositoryImpl(sharedPreferences);
  }
}

/*
 * Supplies LaunchMessageReadLogRepositoryImpl to Dagger from a single SharedPreferences provider.
 * create stores the provider, get resolves it, and newInstance passes the preferences to the
 * constructor. The singleton scope appears only as metadata, and the factory holds no instance of
 * its own.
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
public final class LaunchMessageReadLogRepositoryImpl_Factory implements Factory<LaunchMessageReadLogRepositoryImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LaunchMessageReadLogRepositoryImpl_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LaunchMessageReadLogRepositoryImpl get() {
    // The constructor does not check the provider, so a null provider shows up here as a
    // NullPointerException on the first get, not when the factory is made.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static LaunchMessageReadLogRepositoryImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LaunchMessageReadLogRepositoryImpl_Factory(sharedPreferencesProvider);
  }

  public static LaunchMessageReadLogRepositoryImpl newInstance(
      SharedPreferences sharedPreferences) {
    return new LaunchMessageReadLogRepositoryImpl(sharedPreferences);
  }
}

/*
 * Supplies ReceiptRepositoryImpl to Dagger from a single SharedPreferences provider. create stores
 * the provider, get resolves it on each call, and newInstance runs the constructor.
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
public final class ReceiptRepositoryImpl_Factory implements Factory<ReceiptRepositoryImpl> {
  /**
   * The field holds a Provider rather than the preferences themselves. The lookup therefore
   * happens at get time, and a provider failure shows up there, not when create is called.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public ReceiptRepositoryImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ReceiptRepositoryImpl get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static ReceiptRepositoryImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ReceiptRepositoryImpl_Factory(sharedPreferencesProvider);
  }

  public static ReceiptRepositoryImpl newInstance(SharedPreferences sharedPreferences) {
    return new ReceiptRepositoryImpl(sharedPreferences);
  }
}

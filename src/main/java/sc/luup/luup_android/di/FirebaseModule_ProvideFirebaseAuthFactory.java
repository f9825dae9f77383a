/*
 * Produces the unqualified FirebaseAuth binding. get() resolves a LocationConfig from
 * localeConfigProvider and passes it to FirebaseModule.provideFirebaseAuth; the module and the
 * provider are fixed at construction, and the factory keeps nothing else.
 */
package sc.luup.luup_android.di;

import com.google.firebase.auth.FirebaseAuth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.common.LocationConfig;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FirebaseModule_ProvideFirebaseAuthFactory implements Factory<FirebaseAuth> {
  private final FirebaseModule module;

  /**
   * Held as a Provider, so the LocationConfig is resolved only when FirebaseAuth is requested.
   */
  private final Provider<LocationConfig> localeConfigProvider;

  public FirebaseModule_ProvideFirebaseAuthFactory(FirebaseModule module,
      Provider<LocationConfig> localeConfigProvider) {
    this.module = module;
    this.localeConfigProvider = localeConfigProvider;
  }

  @Override
  public FirebaseAuth get() {
    // A fresh LocationConfig lookup happens on each call, before the module is asked.
    return provideFirebaseAuth(module, localeConfigProvider.get());
  }

  public static FirebaseModule_ProvideFirebaseAuthFactory create(FirebaseModule module,
      Provider<LocationConfig> localeConfigProvider) {
    return new FirebaseModule_ProvideFirebaseAuthFactory(module, localeConfigProvider);
  }

  public static FirebaseAuth provideFirebaseAuth(FirebaseModule instance,
      LocationConfig localeConfig) {
    // Static so FirebaseAuth can be built from an explicit module and config; a null from the
    // module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAuth(localeConfig));
  }
}

/*
 * Produces the unqualified FirebaseFirestore binding by resolving a LocationConfig and passing it
 * to FirebaseModule.provideFirebaseFirestore. The FirebaseFirestore it yields is the type the
 * collection-reference factories above take through their Provider<FirebaseFirestore>. The module
 * and the provider are set once at construction.
 */
package sc.luup.luup_android.di;

import com.google.firebase.firestore.FirebaseFirestore;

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
public final class FirebaseModule_ProvideFirebaseFirestoreFactory implements Factory<FirebaseFirestore> {
  private final FirebaseModule module;

  /**
   * Deferred through a Provider, so LocationConfig is resolved only when Firestore is actually
   * requested.
   */
  private final Provider<LocationConfig> localeConfigProvider;

  public FirebaseModule_ProvideFirebaseFirestoreFactory(FirebaseModule module,
      Provider<LocationConfig> localeConfigProvider) {
    this.module = module;
    this.localeConfigProvider = localeConfigProvider;
  }

  @Override
  public FirebaseFirestore get() {
    // Resolves the config first, then asks the module; nothing is cached, so each call reaches the
    // module.
    return provideFirebaseFirestore(module, localeConfigProvider.get());
  }

  public static FirebaseModule_ProvideFirebaseFirestoreFactory create(FirebaseModule module,
      Provider<LocationConfig> localeConfigProvider) {
    return new FirebaseModule_ProvideFirebaseFirestoreFactory(module, localeConfigProvider);
  }

  public static FirebaseFirestore provideFirebaseFirestore(FirebaseModule instance,
      LocationConfig localeConfig) {
    // A null from the module fails here with NullPointerException before any collection reference
    // could be built from it.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseFirestore(localeConfig));
  }
}

/*
 * Supplies FirebaseStorage. get() resolves a LocationConfig, then the static
 * provideFirebaseStorage passes it to the module method and turns a null return into an exception
 * through Dagger's checkNotNullFromProvides.
 */
package sc.luup.luup_android.di;

import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.common.LocationConfig;

/**
 * The Singleton scope is only recorded here as metadata; the factory holds no built instance and
 * builds anew on each get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FirebaseModule_ProvideFirebaseStorageFactory implements Factory<FirebaseStorage> {
  private final FirebaseModule module;

  private final Provider<LocationConfig> localeConfigProvider;

  public FirebaseModule_ProvideFirebaseStorageFactory(FirebaseModule module,
      Provider<LocationConfig> localeConfigProvider) {
    this.module = module;
    this.localeConfigProvider = localeConfigProvider;
  }

  @Override
  public FirebaseStorage get() {
    // The LocationConfig is fetched before the module call, so a failure inside that provider
    // surfaces here before any storage object is made.
    return provideFirebaseStorage(module, localeConfigProvider.get());
  }

  public static FirebaseModule_ProvideFirebaseStorageFactory create(FirebaseModule module,
      Provider<LocationConfig> localeConfigProvider) {
    return new FirebaseModule_ProvideFirebaseStorageFactory(module, localeConfigProvider);
  }

  public static FirebaseStorage provideFirebaseStorage(FirebaseModule instance,
      LocationConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseStorage(config));
  }
}

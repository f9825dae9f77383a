/*
 * Builds the FirebaseFunctions binding for Dagger. get() pulls a LocationConfig from the injected
 * provider and hands it, with the module, to the static provideFirebaseFunctions. That method
 * calls the module and throws through checkNotNullFromProvides if the result is null. No instance
 * is cached here, so each get() reaches the module again.
 */
package sc.luup.luup_android.di;

import com.google.firebase.functions.FirebaseFunctions;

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
public final class FirebaseModule_ProvideFirebaseFunctionsFactory implements Factory<FirebaseFunctions> {
  private final FirebaseModule module;

  /**
   * Asked once per get() call, so a provider that returns fresh objects yields a fresh
   * LocationConfig for each FirebaseFunctions built.
   */
  private final Provider<LocationConfig> localeConfigProvider;

  public FirebaseModule_ProvideFirebaseFunctionsFactory(FirebaseModule module,
      Provider<LocationConfig> localeConfigProvider) {
    this.module = module;
    this.localeConfigProvider = localeConfigProvider;
  }

  @Override
  public FirebaseFunctions get() {
    return provideFirebaseFunctions(module, localeConfigProvider.get());
  }

  public static FirebaseModule_ProvideFirebaseFunctionsFactory create(FirebaseModule module,
      Provider<LocationConfig> localeConfigProvider) {
    return new FirebaseModule_ProvideFirebaseFunctionsFactory(module, localeConfigProvider);
  }

  public static FirebaseFunctions provideFirebaseFunctions(FirebaseModule instance,
      LocationConfig localeConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseFunctions(localeConfig));
  }
}

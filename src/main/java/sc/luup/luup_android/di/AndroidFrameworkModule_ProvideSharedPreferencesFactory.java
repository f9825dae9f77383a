/*
 * Supplies the SharedPreferences binding by calling provideSharedPreferences on the held
 * AndroidFrameworkModule with a Context from the provider. get fetches the context on each call
 * and routes it through the static provideSharedPreferences, which checks the result for null. The
 * repository factories above take SharedPreferences through a provider, which is where a binding
 * like this one is consumed.
 */
package sc.luup.luup_android.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier records that the Context dependency is the application context binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AndroidFrameworkModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AndroidFrameworkModule module;

  private final Provider<Context> contextProvider;

  public AndroidFrameworkModule_ProvideSharedPreferencesFactory(AndroidFrameworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static AndroidFrameworkModule_ProvideSharedPreferencesFactory create(
      AndroidFrameworkModule module, Provider<Context> contextProvider) {
    return new AndroidFrameworkModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(AndroidFrameworkModule instance,
      Context context) {
    // A null return from the module method raises a NullPointerException here instead of reaching
    // any injected class.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
  }
}

/*
 * Supplies the ConnectivityManager binding by calling provideConnectivityManager on the held
 * AndroidFrameworkModule with a Context from the provider. get fetches the context on each call
 * and passes it through the static provideConnectivityManager, which checks the result for null
 * before returning it. create only stores the module and provider, so no context is read until get
 * runs.
 */
package sc.luup.luup_android.di;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The recorded qualifier ties the Context dependency to the application context binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AndroidFrameworkModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final AndroidFrameworkModule module;

  private final Provider<Context> contextProvider;

  public AndroidFrameworkModule_ProvideConnectivityManagerFactory(AndroidFrameworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(module, contextProvider.get());
  }

  public static AndroidFrameworkModule_ProvideConnectivityManagerFactory create(
      AndroidFrameworkModule module, Provider<Context> contextProvider) {
    return new AndroidFrameworkModule_ProvideConnectivityManagerFactory(module, contextProvider);
  }

  public static ConnectivityManager provideConnectivityManager(AndroidFrameworkModule instance,
      Context context) {
    // A null return from the module method ends in a NullPointerException here rather than being
    // handed to callers.
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityManager(context));
  }
}

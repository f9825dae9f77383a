/*
 * Supplies the AppsFlyerLib binding by calling provideAppsFlyerLib on the held AppsFlyerSdkModule;
 * the method takes no arguments, so no providers are stored. Each get call runs the module method
 * again and rejects a null result.
 */
package sc.luup.luup_android.di;

import com.appsflyer.AppsFlyerLib;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope here is metadata only: this class keeps no cached instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppsFlyerSdkModule_ProvideAppsFlyerLibFactory implements Factory<AppsFlyerLib> {
  private final AppsFlyerSdkModule module;

  public AppsFlyerSdkModule_ProvideAppsFlyerLibFactory(AppsFlyerSdkModule module) {
    this.module = module;
  }

  @Override
  public AppsFlyerLib get() {
    return provideAppsFlyerLib(module);
  }

  public static AppsFlyerSdkModule_ProvideAppsFlyerLibFactory create(AppsFlyerSdkModule module) {
    return new AppsFlyerSdkModule_ProvideAppsFlyerLibFactory(module);
  }

  public static AppsFlyerLib provideAppsFlyerLib(AppsFlyerSdkModule instance) {
    // A null return from the module method ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppsFlyerLib());
  }
}

/*
 * Supplies the FlavorProvider binding by calling the stored RouterModule's no-argument
 * provideFlavorProvider, so this factory needs no other providers.
 */
package sc.luup.luup_android.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import sc.luup.luup_android.ui.router.page.FlavorProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RouterModule_ProvideFlavorProviderFactory implements Factory<FlavorProvider> {
  private final RouterModule module;

  public RouterModule_ProvideFlavorProviderFactory(RouterModule module) {
    this.module = module;
  }

  /**
   * Each call invokes the module again and keeps nothing. A null from the module raises a
   * NullPointerException in provideFlavorProvider below.
   */
  @Override
  public FlavorProvider get() {
    return provideFlavorProvider(module);
  }

  public static RouterModule_ProvideFlavorProviderFactory create(RouterModule module) {
    return new RouterModule_ProvideFlavorProviderFactory(module);
  }

  public static FlavorProvider provideFlavorProvider(RouterModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFlavorProvider());
  }
}

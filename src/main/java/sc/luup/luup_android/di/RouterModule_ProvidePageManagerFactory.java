/*
 * Supplies the PageManager binding, which depends on a FlavorProvider. get() first resolves the
 * FlavorProvider from its provider, then passes it with the stored RouterModule to
 * providePageManager. The FlavorProvider is obtained only when get() runs, not when the factory is
 * created.
 */
package sc.luup.luup_android.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.ui.router.page.FlavorProvider;
import sc.luup.luup_android.ui.router.page.PageManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RouterModule_ProvidePageManagerFactory implements Factory<PageManager> {
  private final RouterModule module;

  /**
   * Whichever binding backs this provider decides whether successive PageManagers receive the same
   * FlavorProvider.
   */
  private final Provider<FlavorProvider> flavorProvider;

  public RouterModule_ProvidePageManagerFactory(RouterModule module,
      Provider<FlavorProvider> flavorProvider) {
    this.module = module;
    this.flavorProvider = flavorProvider;
  }

  @Override
  public PageManager get() {
    return providePageManager(module, flavorProvider.get());
  }

  public static RouterModule_ProvidePageManagerFactory create(RouterModule module,
      Provider<FlavorProvider> flavorProvider) {
    return new RouterModule_ProvidePageManagerFactory(module, flavorProvider);
  }

  /**
   * checkNotNullFromProvides rejects a null result from the module with a NullPointerException.
   */
  public static PageManager providePageManager(RouterModule instance,
      FlavorProvider flavorProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providePageManager(flavorProvider));
  }
}

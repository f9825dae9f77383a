/*
 * Supplies the ResourceProvider from an application Context. get() takes the Context from its
 * provider and passes it with the stored ResourceModule to provideResourceProvider, which
 * null-checks the result before returning it.
 */
package sc.luup.luup_android.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.common.ResourceProvider;

/**
 * The ApplicationContext qualifier marks which Context binding feeds this factory. The singleton
 * scope is metadata only, since get() calls the module on each invocation.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ResourceModule_ProvideResourceProviderFactory implements Factory<ResourceProvider> {
  private final ResourceModule module;

  private final Provider<Context> contextProvider;

  public ResourceModule_ProvideResourceProviderFactory(ResourceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceProvider get() {
    return provideResourceProvider(module, contextProvider.get());
  }

  public static ResourceModule_ProvideResourceProviderFactory create(ResourceModule module,
      Provider<Context> contextProvider) {
    return new ResourceModule_ProvideResourceProviderFactory(module, contextProvider);
  }

  /**
   * Throws a NullPointerException if the module yields null.
   */
  public static ResourceProvider provideResourceProvider(ResourceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideResourceProvider(context));
  }
}

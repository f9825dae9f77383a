/*
 * Builds NextActivityIntentCreator from a Context and a PageManager. get() resolves both providers
 * on each call and hands them to newInstance, so every call yields a new creator unless a caller
 * caches it.
 */
package sc.luup.luup_android.ui.router.logic;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.ui.router.page.PageManager;

/**
 * The qualifier marks the Context binding as the application context, so the creator never
 * receives an activity context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NextActivityIntentCreator_Factory implements Factory<NextActivityIntentCreator> {
  private final Provider<Context> contextProvider;

  private final Provider<PageManager> pageManagerProvider;

  public NextActivityIntentCreator_Factory(Provider<Context> contextProvider,
      Provider<PageManager> pageManagerProvider) {
    this.contextProvider = contextProvider;
    this.pageManagerProvider = pageManagerProvider;
  }

  @Override
  public NextActivityIntentCreator get() {
    // Providers are resolved in the constructor's parameter order, context first and then the page
    // manager.
    return newInstance(contextProvider.get(), pageManagerProvider.get());
  }

  public static NextActivityIntentCreator_Factory create(Provider<Context> contextProvider,
      Provider<PageManager> pageManagerProvider) {
    return new NextActivityIntentCreator_Factory(contextProvider, pageManagerProvider);
  }

  // Usable directly with ready instances, bypassing the providers.
  public static NextActivityIntentCreator newInstance(Context context, PageManager pageManager) {
    return new NextActivityIntentCreator(context, pageManager);
  }
}

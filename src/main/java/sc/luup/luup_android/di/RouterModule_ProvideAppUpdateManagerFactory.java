/*
 * Supplies the Play Core AppUpdateManager through RouterModule. get() fetches the application
 * Context from its provider and passes it to the module's provideAppUpdateManager, rejecting a
 * null result.
 */
package sc.luup.luup_android.di;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class RouterModule_ProvideAppUpdateManagerFactory implements Factory<AppUpdateManager> {
  private final RouterModule module;

  private final Provider<Context> contextProvider;

  public RouterModule_ProvideAppUpdateManagerFactory(RouterModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is read from its provider each time get() runs, and this factory keeps no
   * AppUpdateManager between calls.
   */
  @Override
  public AppUpdateManager get() {
    return provideAppUpdateManager(module, contextProvider.get());
  }

  public static RouterModule_ProvideAppUpdateManagerFactory create(RouterModule module,
      Provider<Context> contextProvider) {
    return new RouterModule_ProvideAppUpdateManagerFactory(module, contextProvider);
  }

  /**
   * checkNotNullFromProvides turns a null return from the module into a NullPointerException here,
   * rather than at the injection site.
   */
  public static AppUpdateManager provideAppUpdateManager(RouterModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppUpdateManager(context));
  }
}

/*
 * Builds the AppEventsLogger binding by handing an ApplicationContext-qualified Context to
 * FacebookSdkModule.provideAppEventsLogger. The module and the Context provider are fixed by the
 * constructor or create(), and each get() resolves the Context first, then asks the module.
 */
package sc.luup.luup_android.di;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class FacebookSdkModule_ProvideAppEventsLoggerFactory implements Factory<AppEventsLogger> {
  private final FacebookSdkModule module;

  /**
   * Held as a Provider so the Context is looked up only when a logger is requested, not when the
   * factory is built.
   */
  private final Provider<Context> contextProvider;

  public FacebookSdkModule_ProvideAppEventsLoggerFactory(FacebookSdkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppEventsLogger get() {
    // The Context is fetched on each call; whether it is the same object each time is up to that
    // provider.
    return provideAppEventsLogger(module, contextProvider.get());
  }

  public static FacebookSdkModule_ProvideAppEventsLoggerFactory create(FacebookSdkModule module,
      Provider<Context> contextProvider) {
    return new FacebookSdkModule_ProvideAppEventsLoggerFactory(module, contextProvider);
  }

  public static AppEventsLogger provideAppEventsLogger(FacebookSdkModule instance,
      Context context) {
    // Null from the module is turned into a NullPointerException here rather than reaching the
    // injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideAppEventsLogger(context));
  }
}

/*
 * Builds LogService objects that combine an application Context with three analytics back ends.
 * These are the FirebaseAnalyticsLogService from its own factory, the AppsFlyer library instance
 * and the Facebook AppEventsLogger. The four providers are stored at construction. get() resolves
 * them in that order and passes them to newInstance(), which calls the LogService constructor. The
 * class is marked with singleton scope, but this factory still creates a new LogService on each
 * get(). A single shared instance therefore relies on whatever wraps the factory.
 */
package sc.luup.luup_android.coroutine;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.facebook.appevents.AppEventsLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LogService_Factory implements Factory<LogService> {
  private final Provider<Context> contextProvider;

  private final Provider<FirebaseAnalyticsLogService> firebaseAnalyticsLogServiceProvider;

  private final Provider<AppsFlyerLib> appsFlyerLibProvider;

  private final Provider<AppEventsLogger> appEventsLoggerProvider;

  public LogService_Factory(Provider<Context> contextProvider,
      Provider<FirebaseAnalyticsLogService> firebaseAnalyticsLogServiceProvider,
      Provider<AppsFlyerLib> appsFlyerLibProvider, Provider<AppEventsLogger> appEventsLoggerProvider) {
    this.contextProvider = contextProvider;
    this.firebaseAnalyticsLogServiceProvider = firebaseAnalyticsLogServiceProvider;
    this.appsFlyerLibProvider = appsFlyerLibProvider;
    this.appEventsLoggerProvider = appEventsLoggerProvider;
  }

  @Override
  public LogService get() {
    // The Context provider must supply the application context, as the ApplicationContext
    // qualifier records; the other three dependencies are matched by type.
    return newInstance(contextProvider.get(), firebaseAnalyticsLogServiceProvider.get(), appsFlyerLibProvider.get(), appEventsLoggerProvider.get());
  }

  public static LogService_Factory create(Provider<Context> contextProvider,
      Provider<FirebaseAnalyticsLogService> firebaseAnalyticsLogServiceProvider,
      Provider<AppsFlyerLib> appsFlyerLibProvider, Provider<AppEventsLogger> appEventsLoggerProvider) {
    return new LogService_Factory(contextProvider, firebaseAnalyticsLogServiceProvider, appsFlyerLibProvider, appEventsLoggerProvider);
  }

  public static LogService newInstance(Context context,
      FirebaseAnalyticsLogService firebaseAnalyticsLogService, AppsFlyerLib appsFlyerLib,
      AppEventsLogger appEventsLogger) {
    return new LogService(context, firebaseAnalyticsLogService, appsFlyerLib, appEventsLogger);
  }
}

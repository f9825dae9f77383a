/*
 * Builds FirebaseAnalyticsLogService objects from a FirebaseAnalytics provider. get() resolves the
 * analytics instance and passes it to newInstance(), which calls the constructor, so each call
 * makes a new service. No qualifier or scope is recorded, and the analytics instance is matched by
 * type alone. LogService_Factory takes a provider of these services as one of its inputs.
 */
package sc.luup.luup_android.coroutine;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FirebaseAnalyticsLogService_Factory implements Factory<FirebaseAnalyticsLogService> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public FirebaseAnalyticsLogService_Factory(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public FirebaseAnalyticsLogService get() {
    return newInstance(firebaseAnalyticsProvider.get());
  }

  public static FirebaseAnalyticsLogService_Factory create(
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new FirebaseAnalyticsLogService_Factory(firebaseAnalyticsProvider);
  }

  public static FirebaseAnalyticsLogService newInstance(FirebaseAnalytics firebaseAnalytics) {
    return new FirebaseAnalyticsLogService(firebaseAnalytics);
  }
}

/*
 * Produces the FirebaseAnalytics binding by calling FirebaseModule.provideFirebaseAnalytics, which
 * takes no arguments. With no other dependency, the factory stores only the module, and the empty
 * QualifierMetadata shows that the binding is unqualified.
 */
package sc.luup.luup_android.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FirebaseModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final FirebaseModule module;

  /**
   * Only the module is needed, since the provider method takes no parameters.
   */
  public FirebaseModule_ProvideFirebaseAnalyticsFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAnalytics get() {
    // Asks the module on every call; nothing is cached here.
    return provideFirebaseAnalytics(module);
  }

  public static FirebaseModule_ProvideFirebaseAnalyticsFactory create(FirebaseModule module) {
    return new FirebaseModule_ProvideFirebaseAnalyticsFactory(module);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(FirebaseModule instance) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalytics());
  }
}

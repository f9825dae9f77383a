/*
 * Supplies FirebasePerformance to Dagger with no dependency beyond the module: get() calls the
 * static helper, which invokes the module method and throws through checkNotNullFromProvides if it
 * returns null.
 */
package sc.luup.luup_android.di;

import com.google.firebase.perf.FirebasePerformance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FirebaseModule_ProvideFirebasePerformanceFactory implements Factory<FirebasePerformance> {
  private final FirebaseModule module;

  public FirebaseModule_ProvideFirebasePerformanceFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebasePerformance get() {
    return provideFirebasePerformance(module);
  }

  public static FirebaseModule_ProvideFirebasePerformanceFactory create(FirebaseModule module) {
    return new FirebaseModule_ProvideFirebasePerformanceFactory(module);
  }

  /**
   * Static so it can be called directly with a module instance; nothing is stored, so repeated
   * calls each run the module method again.
   */
  public static FirebasePerformance provideFirebasePerformance(FirebaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebasePerformance());
  }
}

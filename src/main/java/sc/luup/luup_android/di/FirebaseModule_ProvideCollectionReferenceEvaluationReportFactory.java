/*
 * Yields the CollectionReference bound under the CollectionReferenceEvaluationReport qualifier.
 * get() resolves a FirebaseFirestore and hands it to
 * FirebaseModule.provideCollectionReferenceEvaluationReport together with the stored module. Both
 * collaborators are set once by the constructor or create(); no result is stored, so the Singleton
 * scope named in the metadata takes no effect inside this class.
 */
package sc.luup.luup_android.di;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("sc.luup.luup_android.di.annotation.CollectionReferenceEvaluationReport")
@DaggerGenerated
public final class FirebaseModule_ProvideCollectionReferenceEvaluationReportFactory implements Factory<CollectionReference> {
  private final FirebaseModule module;

  /**
   * Held as a Provider so Firestore is only resolved when an evaluation-report reference is
   * requested.
   */
  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;

  public FirebaseModule_ProvideCollectionReferenceEvaluationReportFactory(FirebaseModule module,
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    this.module = module;
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
  }

  @Override
  public CollectionReference get() {
    // Firestore is fetched first, then passed straight to the module.
    return provideCollectionReferenceEvaluationReport(module, firebaseFirestoreProvider.get());
  }

  public static FirebaseModule_ProvideCollectionReferenceEvaluationReportFactory create(
      FirebaseModule module, Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    return new FirebaseModule_ProvideCollectionReferenceEvaluationReportFactory(module, firebaseFirestoreProvider);
  }

  public static CollectionReference provideCollectionReferenceEvaluationReport(
      FirebaseModule instance, FirebaseFirestore firebaseFirestore) {
    // Static entry point needing no factory; NullPointerException is thrown if the module returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionReferenceEvaluationReport(firebaseFirestore));
  }
}

/*
 * Yields the CollectionReference bound under the CollectionReferenceAreas qualifier. get()
 * resolves a FirebaseFirestore from its provider and passes it to
 * FirebaseModule.provideCollectionReferenceAreas. The module and the provider are stored once by
 * the constructor or create(), and nothing else is kept, so the Singleton scope named in the
 * metadata is not enforced by this class.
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
@QualifierMetadata("sc.luup.luup_android.di.annotation.CollectionReferenceAreas")
@DaggerGenerated
public final class FirebaseModule_ProvideCollectionReferenceAreasFactory implements Factory<CollectionReference> {
  private final FirebaseModule module;

  /**
   * A Provider, so the Firestore instance is resolved only at get() time.
   */
  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;

  public FirebaseModule_ProvideCollectionReferenceAreasFactory(FirebaseModule module,
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    this.module = module;
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
  }

  @Override
  public CollectionReference get() {
    // Resolves Firestore before calling the module; a failure in that provider stops the call
    // before the module runs.
    return provideCollectionReferenceAreas(module, firebaseFirestoreProvider.get());
  }

  public static FirebaseModule_ProvideCollectionReferenceAreasFactory create(
      FirebaseModule module, Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    return new FirebaseModule_ProvideCollectionReferenceAreasFactory(module, firebaseFirestoreProvider);
  }

  public static CollectionReference provideCollectionReferenceAreas(FirebaseModule instance,
      FirebaseFirestore firebaseFirestore) {
    // A null reference from the module surfaces as NullPointerException at injection.
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionReferenceAreas(firebaseFirestore));
  }
}

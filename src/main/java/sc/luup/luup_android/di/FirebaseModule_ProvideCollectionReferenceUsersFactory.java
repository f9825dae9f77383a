/*
 * Yields the CollectionReference bound under the CollectionReferenceUsers qualifier. get()
 * resolves a FirebaseFirestore from the stored provider and passes it to
 * FirebaseModule.provideCollectionReferenceUsers. The module and the provider are fixed when the
 * factory is built; no result is held, so the Singleton scope in the metadata is not enforced by
 * this class.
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
@QualifierMetadata("sc.luup.luup_android.di.annotation.CollectionReferenceUsers")
@DaggerGenerated
public final class FirebaseModule_ProvideCollectionReferenceUsersFactory implements Factory<CollectionReference> {
  private final FirebaseModule module;

  /**
   * A Provider, so Firestore is looked up lazily at each get().
   */
  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;

  public FirebaseModule_ProvideCollectionReferenceUsersFactory(FirebaseModule module,
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    this.module = module;
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
  }

  @Override
  public CollectionReference get() {
    // Firestore comes first, then the module call; a failing provider stops the call before the
    // module runs.
    return provideCollectionReferenceUsers(module, firebaseFirestoreProvider.get());
  }

  public static FirebaseModule_ProvideCollectionReferenceUsersFactory create(
      FirebaseModule module, Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    return new FirebaseModule_ProvideCollectionReferenceUsersFactory(module, firebaseFirestoreProvider);
  }

  public static CollectionReference provideCollectionReferenceUsers(FirebaseModule instance,
      FirebaseFirestore firebaseFirestore) {
    // A null reference from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionReferenceUsers(firebaseFirestore));
  }
}

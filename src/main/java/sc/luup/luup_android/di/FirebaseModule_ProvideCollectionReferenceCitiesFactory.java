/*
 * Yields the CollectionReference bound under the CollectionReferenceCities qualifier. Each get()
 * pulls a FirebaseFirestore from the stored provider and passes it, with the stored module, to
 * FirebaseModule.provideCollectionReferenceCities. Only the module and the provider are kept,
 * fixed at construction, so this class itself does no Singleton caching.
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
@QualifierMetadata("sc.luup.luup_android.di.annotation.CollectionReferenceCities")
@DaggerGenerated
public final class FirebaseModule_ProvideCollectionReferenceCitiesFactory implements Factory<CollectionReference> {
  private final FirebaseModule module;

  /**
   * Deferred through a Provider, so building this factory does not create Firestore.
   */
  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;

  public FirebaseModule_ProvideCollectionReferenceCitiesFactory(FirebaseModule module,
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    this.module = module;
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
  }

  @Override
  public CollectionReference get() {
    // Order matters: Firestore must be resolved before the module method can be called.
    return provideCollectionReferenceCities(module, firebaseFirestoreProvider.get());
  }

  public static FirebaseModule_ProvideCollectionReferenceCitiesFactory create(
      FirebaseModule module, Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    return new FirebaseModule_ProvideCollectionReferenceCitiesFactory(module, firebaseFirestoreProvider);
  }

  public static CollectionReference provideCollectionReferenceCities(FirebaseModule instance,
      FirebaseFirestore firebaseFirestore) {
    // Rejects a null from the module with NullPointerException rather than injecting it.
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionReferenceCities(firebaseFirestore));
  }
}

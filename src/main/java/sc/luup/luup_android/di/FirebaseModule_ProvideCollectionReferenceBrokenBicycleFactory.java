/*
 * Yields the CollectionReference bound under the CollectionReferenceBrokenBicycle qualifier by
 * resolving a FirebaseFirestore and handing it to
 * FirebaseModule.provideCollectionReferenceBrokenBicycle. The module and the Firestore provider
 * are set once at construction; get() keeps no result, so the Singleton scope in the metadata is
 * not applied here and each call reaches the module again.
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
@QualifierMetadata("sc.luup.luup_android.di.annotation.CollectionReferenceBrokenBicycle")
@DaggerGenerated
public final class FirebaseModule_ProvideCollectionReferenceBrokenBicycleFactory implements Factory<CollectionReference> {
  private final FirebaseModule module;

  /**
   * Kept as a Provider so Firestore is only looked up when a reference is actually requested.
   */
  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;

  public FirebaseModule_ProvideCollectionReferenceBrokenBicycleFactory(FirebaseModule module,
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    this.module = module;
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
  }

  @Override
  public CollectionReference get() {
    // The provider is asked first, then its result goes straight to the module.
    return provideCollectionReferenceBrokenBicycle(module, firebaseFirestoreProvider.get());
  }

  public static FirebaseModule_ProvideCollectionReferenceBrokenBicycleFactory create(
      FirebaseModule module, Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    return new FirebaseModule_ProvideCollectionReferenceBrokenBicycleFactory(module, firebaseFirestoreProvider);
  }

  public static CollectionReference provideCollectionReferenceBrokenBicycle(FirebaseModule instance,
      FirebaseFirestore firebaseFirestore) {
    // Callable without a factory instance; a null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionReferenceBrokenBicycle(firebaseFirestore));
  }
}

/*
 * Yields the CollectionReference bound under the CollectionReferenceDevices qualifier by resolving
 * FirebaseFirestore from a provider and passing it to
 * FirebaseModule.provideCollectionReferenceDevices. The constructor or create() fixes the module
 * and the provider; beyond these two fields no state exists, so the Singleton scope shown in the
 * metadata is not carried out by this class.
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
@QualifierMetadata("sc.luup.luup_android.di.annotation.CollectionReferenceDevices")
@DaggerGenerated
public final class FirebaseModule_ProvideCollectionReferenceDevicesFactory implements Factory<CollectionReference> {
  private final FirebaseModule module;

  /**
   * A Provider, so Firestore is obtained lazily on each get().
   */
  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;

  public FirebaseModule_ProvideCollectionReferenceDevicesFactory(FirebaseModule module,
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    this.module = module;
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
  }

  @Override
  public CollectionReference get() {
    // Calls the provider every time; whether the same Firestore comes back depends on that
    // provider.
    return provideCollectionReferenceDevices(module, firebaseFirestoreProvider.get());
  }

  public static FirebaseModule_ProvideCollectionReferenceDevicesFactory create(
      FirebaseModule module, Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    return new FirebaseModule_ProvideCollectionReferenceDevicesFactory(module, firebaseFirestoreProvider);
  }

  public static CollectionReference provideCollectionReferenceDevices(FirebaseModule instance,
      FirebaseFirestore firebaseFirestore) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionReferenceDevices(firebaseFirestore));
  }
}

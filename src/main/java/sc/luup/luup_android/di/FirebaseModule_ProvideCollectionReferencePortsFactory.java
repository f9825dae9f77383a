package sc.luup.luup_android.di;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Bound under CollectionReferencePorts, distinct from CollectionReferenceQuaroNor even though
 * both share one type. No reference is held between get() calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("sc.luup.luup_android.di.annotation.CollectionReferencePorts")
@DaggerGenerated
public final class FirebaseModule_ProvideCollectionReferencePortsFactory implements Factory<CollectionReference> {
  /**
   * The module whose provideCollectionReferencePorts method builds the value; fixed at
   * construction and reused for every get().
   */
  private final FirebaseModule module;

  /**
   * A Provider, so Firestore is resolved only when get() runs, not when the factory is built.
   */
  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;

  public FirebaseModule_ProvideCollectionReferencePortsFactory(FirebaseModule module,
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    this.module = module;
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
  }

  @Override
  public CollectionReference get() {
    // Each call resolves Firestore anew and reaches the module again; any sharing of the result
    // must come from the provider or the module.
    return provideCollectionReferencePorts(module, firebaseFirestoreProvider.get());
  }

  public static FirebaseModule_ProvideCollectionReferencePortsFactory create(FirebaseModule module,
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    // Builds a new factory on every call, unlike the coroutine factories, because this one carries
    // its module and provider as state.
    return new FirebaseModule_ProvideCollectionReferencePortsFactory(module, firebaseFirestoreProvider);
  }

  public static CollectionReference provideCollectionReferencePorts(FirebaseModule instance,
      FirebaseFirestore firebaseFirestore) {
    // Static so the reference can be built without a factory; a null from the module fails with
    // NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionReferencePorts(firebaseFirestore));
  }
}

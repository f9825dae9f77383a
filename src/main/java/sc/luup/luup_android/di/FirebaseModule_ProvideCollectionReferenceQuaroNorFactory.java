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
 * Bound under CollectionReferenceQuaroNor so it cannot be confused with the Ports binding or
 * other CollectionReference bindings. Each get() asks the module again, since nothing is kept.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("sc.luup.luup_android.di.annotation.CollectionReferenceQuaroNor")
@DaggerGenerated
public final class FirebaseModule_ProvideCollectionReferenceQuaroNorFactory implements Factory<CollectionReference> {
  /**
   * The module supplying provideCollectionReferenceQuaroNor, set once by the constructor and used
   * for every get().
   */
  private final FirebaseModule module;

  /**
   * Deferred through a Provider, so creating the factory does not itself resolve Firestore.
   */
  private final Provider<FirebaseFirestore> firebaseFirestoreProvider;

  public FirebaseModule_ProvideCollectionReferenceQuaroNorFactory(FirebaseModule module,
      Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    this.module = module;
    this.firebaseFirestoreProvider = firebaseFirestoreProvider;
  }

  @Override
  public CollectionReference get() {
    // Firestore is resolved before the module call; an exception from the provider ends get()
    // before the module runs.
    return provideCollectionReferenceQuaroNor(module, firebaseFirestoreProvider.get());
  }

  public static FirebaseModule_ProvideCollectionReferenceQuaroNorFactory create(
      FirebaseModule module, Provider<FirebaseFirestore> firebaseFirestoreProvider) {
    // Returns a fresh factory per call, since each one holds its own module and provider.
    return new FirebaseModule_ProvideCollectionReferenceQuaroNorFactory(module, firebaseFirestoreProvider);
  }

  public static CollectionReference provideCollectionReferenceQuaroNor(FirebaseModule instance,
      FirebaseFirestore firebaseFirestore) {
    // Callable with an explicit module and Firestore; checkNotNullFromProvides turns a null result
    // into a NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideCollectionReferenceQuaroNor(firebaseFirestore));
  }
}

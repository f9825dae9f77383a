/*
 * Builds PortService objects from four dependencies: FirebaseStorage, two Firestore collections
 * and the CoroutineDispatcherIo dispatcher. get() resolves the four providers in constructor order
 * and passes them through newInstance() to the PortService constructor. Nothing is cached, so
 * every get() returns a new service.
 */
package sc.luup.luup_android.coroutine;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.storage.FirebaseStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({"sc.luup.luup_android.di.annotation.CollectionReferencePorts", "sc.luup.luup_android.di.annotation.CollectionReferenceQuaroNor", "sc.luup.luup_android.di.annotation.CoroutineDispatcherIo"})
@DaggerGenerated
public final class PortService_Factory implements Factory<PortService> {
  private final Provider<FirebaseStorage> storageProvider;

  // This provider and quaroNorProvider share the type Provider<CollectionReference> and are told
  // apart only by the CollectionReferencePorts and CollectionReferenceQuaroNor qualifiers.
  // Swapping them in a call to the constructor or create() still compiles but hands the service
  // the wrong collection.
  private final Provider<CollectionReference> portsProvider;

  private final Provider<CollectionReference> quaroNorProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public PortService_Factory(Provider<FirebaseStorage> storageProvider,
      Provider<CollectionReference> portsProvider,
      Provider<CollectionReference> quaroNorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.storageProvider = storageProvider;
    this.portsProvider = portsProvider;
    this.quaroNorProvider = quaroNorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PortService get() {
    // Order matters here for the same reason: ports must precede quaroNor to match the PortService
    // constructor, since the compiler cannot tell the two collections apart.
    return newInstance(storageProvider.get(), portsProvider.get(), quaroNorProvider.get(), ioDispatcherProvider.get());
  }

  public static PortService_Factory create(Provider<FirebaseStorage> storageProvider,
      Provider<CollectionReference> portsProvider,
      Provider<CollectionReference> quaroNorProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PortService_Factory(storageProvider, portsProvider, quaroNorProvider, ioDispatcherProvider);
  }

  public static PortService newInstance(FirebaseStorage storage, CollectionReference ports,
      CollectionReference quaroNor, CoroutineDispatcher ioDispatcher) {
    return new PortService(storage, ports, quaroNor, ioDispatcher);
  }
}

/*
 * Builds DeviceService objects from three inputs: a FirebaseFunctions handle, the Firestore
 * collection qualified as CollectionReferenceDevices, and the dispatcher qualified as
 * CoroutineDispatcherIo. The constructor stores the three providers. get() resolves them in that
 * order and forwards them to newInstance(), which calls the service constructor. No scope is
 * recorded, and each get() yields a distinct service.
 */
package sc.luup.luup_android.coroutine;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.functions.FirebaseFunctions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({"sc.luup.luup_android.di.annotation.CollectionReferenceDevices", "sc.luup.luup_android.di.annotation.CoroutineDispatcherIo"})
@DaggerGenerated
public final class DeviceService_Factory implements Factory<DeviceService> {
  private final Provider<FirebaseFunctions> functionsProvider;

  private final Provider<CollectionReference> devicesProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DeviceService_Factory(Provider<FirebaseFunctions> functionsProvider,
      Provider<CollectionReference> devicesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.functionsProvider = functionsProvider;
    this.devicesProvider = devicesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DeviceService get() {
    // Only the collection and the dispatcher carry qualifiers; FirebaseFunctions is matched by
    // type alone.
    return newInstance(functionsProvider.get(), devicesProvider.get(), ioDispatcherProvider.get());
  }

  public static DeviceService_Factory create(Provider<FirebaseFunctions> functionsProvider,
      Provider<CollectionReference> devicesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DeviceService_Factory(functionsProvider, devicesProvider, ioDispatcherProvider);
  }

  public static DeviceService newInstance(FirebaseFunctions functions,
      CollectionReference devices, CoroutineDispatcher ioDispatcher) {
    return new DeviceService(functions, devices, ioDispatcher);
  }
}

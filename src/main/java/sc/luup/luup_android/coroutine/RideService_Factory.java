/*
 * Produces RideService objects for Dagger from six providers: Firebase Functions, Firestore, two
 * Firestore collection references, a qualified Json instance and a qualified IO dispatcher. create
 * keeps the providers; each get() reads one value from every provider in constructor order and
 * hands them to newInstance. The two collection providers share a type and are told apart only by
 * qualifier and position. No service is cached, so every get() constructs a new one.
 */
package sc.luup.luup_android.coroutine;

import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.functions.FirebaseFunctions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.serialization.json.Json;

/**
 * The users and devices qualifiers separate two bindings of the same CollectionReference type; the
 * other two mark the Json and dispatcher bindings.
 */
@ScopeMetadata
@QualifierMetadata({"sc.luup.luup_android.di.annotation.CollectionReferenceUsers", "sc.luup.luup_android.di.annotation.CollectionReferenceDevices", "sc.luup.luup_android.di.annotation.JsonCoerceInputValuesTrue", "sc.luup.luup_android.di.annotation.CoroutineDispatcherIo"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RideService_Factory implements Factory<RideService> {
  private final Provider<FirebaseFunctions> functionsProvider;

  private final Provider<FirebaseFirestore> fireStoreProvider;

  // Same type as devicesProvider, so swapping the two arguments in create or the constructor still
  // compiles but gives the service the wrong collection.
  private final Provider<CollectionReference> usersProvider;

  // Bound through the CollectionReferenceDevices qualifier, while usersProvider uses
  // CollectionReferenceUsers.
  private final Provider<CollectionReference> devicesProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RideService_Factory(Provider<FirebaseFunctions> functionsProvider,
      Provider<FirebaseFirestore> fireStoreProvider, Provider<CollectionReference> usersProvider,
      Provider<CollectionReference> devicesProvider, Provider<Json> jsonProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.functionsProvider = functionsProvider;
    this.fireStoreProvider = fireStoreProvider;
    this.usersProvider = usersProvider;
    this.devicesProvider = devicesProvider;
    this.jsonProvider = jsonProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RideService get() {
    // Arguments resolve left to right: functions, Firestore, users, devices, Json, dispatcher.
    return newInstance(functionsProvider.get(), fireStoreProvider.get(), usersProvider.get(), devicesProvider.get(), jsonProvider.get(), ioDispatcherProvider.get());
  }

  public static RideService_Factory create(Provider<FirebaseFunctions> functionsProvider,
      Provider<FirebaseFirestore> fireStoreProvider, Provider<CollectionReference> usersProvider,
      Provider<CollectionReference> devicesProvider, Provider<Json> jsonProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RideService_Factory(functionsProvider, fireStoreProvider, usersProvider, devicesProvider, jsonProvider, ioDispatcherProvider);
  }

  // Argument order must match the constructor; users comes before devices.
  public static RideService newInstance(FirebaseFunctions functions, FirebaseFirestore fireStore,
      CollectionReference users, CollectionReference devices, Json json,
      CoroutineDispatcher ioDispatcher) {
    return new RideService(functions, fireStore, users, devices, json, ioDispatcher);
  }
}

/*
 * Creates UserService objects for Dagger from FirebaseAuth, Firebase Functions, the users
 * collection reference and an IO dispatcher. create captures the providers; each get() resolves
 * all four in constructor order and hands them to newInstance. Unlike the other service factories
 * in this package, no Json instance is injected. The users collection is chosen through the
 * CollectionReferenceUsers qualifier. No instance is cached, so every get() produces a new
 * service.
 */
package sc.luup.luup_android.coroutine;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.functions.FirebaseFunctions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Two qualifiers: one selects the users collection among CollectionReference bindings, the other
 * the IO dispatcher.
 */
@ScopeMetadata
@QualifierMetadata({"sc.luup.luup_android.di.annotation.CollectionReferenceUsers", "sc.luup.luup_android.di.annotation.CoroutineDispatcherIo"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserService_Factory implements Factory<UserService> {
  private final Provider<FirebaseAuth> authProvider;

  private final Provider<FirebaseFunctions> functionsProvider;

  // Resolves to the CollectionReference bound under the users qualifier.
  private final Provider<CollectionReference> usersProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public UserService_Factory(Provider<FirebaseAuth> authProvider,
      Provider<FirebaseFunctions> functionsProvider, Provider<CollectionReference> usersProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.authProvider = authProvider;
    this.functionsProvider = functionsProvider;
    this.usersProvider = usersProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UserService get() {
    // Values are read fresh on every call.
    return newInstance(authProvider.get(), functionsProvider.get(), usersProvider.get(), ioDispatcherProvider.get());
  }

  public static UserService_Factory create(Provider<FirebaseAuth> authProvider,
      Provider<FirebaseFunctions> functionsProvider, Provider<CollectionReference> usersProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UserService_Factory(authProvider, functionsProvider, usersProvider, ioDispatcherProvider);
  }

  // Constructor shortcut for code holding already resolved dependencies.
  public static UserService newInstance(FirebaseAuth auth, FirebaseFunctions functions,
      CollectionReference users, CoroutineDispatcher ioDispatcher) {
    return new UserService(auth, functions, users, ioDispatcher);
  }
}

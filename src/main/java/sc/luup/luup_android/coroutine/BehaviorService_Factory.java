/*
 * Builds BehaviorService objects from a Firestore CollectionReference and a coroutine dispatcher.
 * The QualifierMetadata records that the collection is the one bound under
 * CollectionReferenceUsers and the dispatcher the one under CoroutineDispatcherIo. The matching
 * qualified providers must be passed in that order. Each get() resolves both and calls the
 * constructor through newInstance(). The ScopeMetadata carries no scope, and every get() creates a
 * new service.
 */
package sc.luup.luup_android.coroutine;

import com.google.firebase.firestore.CollectionReference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({"sc.luup.luup_android.di.annotation.CollectionReferenceUsers", "sc.luup.luup_android.di.annotation.CoroutineDispatcherIo"})
@DaggerGenerated
public final class BehaviorService_Factory implements Factory<BehaviorService> {
  private final Provider<CollectionReference> usersProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public BehaviorService_Factory(Provider<CollectionReference> usersProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.usersProvider = usersProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public BehaviorService get() {
    return newInstance(usersProvider.get(), ioDispatcherProvider.get());
  }

  public static BehaviorService_Factory create(Provider<CollectionReference> usersProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BehaviorService_Factory(usersProvider, ioDispatcherProvider);
  }

  public static BehaviorService newInstance(CollectionReference users,
      CoroutineDispatcher ioDispatcher) {
    return new BehaviorService(users, ioDispatcher);
  }
}

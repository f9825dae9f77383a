/*
 * Builds ReserveRepositoryImpl instances for Dagger from a FirebaseFunctions provider and a
 * CoroutineDispatcher provider qualified by CoroutineDispatcherIo. Unlike the other
 * FirebaseFunctions-based factories here, it takes no Json. create stores the providers, get
 * resolves both, and newInstance calls the constructor.
 */
package sc.luup.luup_android.data.repositoryimpl;

import com.google.firebase.functions.FirebaseFunctions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherIo")
@DaggerGenerated
public final class ReserveRepositoryImpl_Factory implements Factory<ReserveRepositoryImpl> {
  private final Provider<FirebaseFunctions> functionsProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ReserveRepositoryImpl_Factory(Provider<FirebaseFunctions> functionsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.functionsProvider = functionsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ReserveRepositoryImpl get() {
    // Every call builds a new repository. This class does not apply the singleton scope in
    // @ScopeMetadata, since it keeps no instance.
    return newInstance(functionsProvider.get(), ioDispatcherProvider.get());
  }

  public static ReserveRepositoryImpl_Factory create(
      Provider<FirebaseFunctions> functionsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ReserveRepositoryImpl_Factory(functionsProvider, ioDispatcherProvider);
  }

  public static ReserveRepositoryImpl newInstance(FirebaseFunctions functions,
      CoroutineDispatcher ioDispatcher) {
    return new ReserveRepositoryImpl(functions, ioDispatcher);
  }
}

/*
 * Creates TokenRepositoryImpl objects from a Firebase Functions provider and a coroutine
 * dispatcher provider. get reads functions first, then the dispatcher, and passes both to
 * newInstance, which calls the constructor. create wraps the two providers without reading them.
 * The binding is unscoped and nothing is cached here, so each get call builds a new repository.
 */
package sc.luup.luup_android.data.repositoryimpl;

import com.google.firebase.functions.FirebaseFunctions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Empty scope metadata means unscoped; the single qualifier marks the dispatcher binding to
 * inject.
 */
@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherIo")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TokenRepositoryImpl_Factory implements Factory<TokenRepositoryImpl> {
  private final Provider<FirebaseFunctions> functionsProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public TokenRepositoryImpl_Factory(Provider<FirebaseFunctions> functionsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.functionsProvider = functionsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public TokenRepositoryImpl get() {
    // Both providers are queried afresh on each call.
    return newInstance(functionsProvider.get(), ioDispatcherProvider.get());
  }

  public static TokenRepositoryImpl_Factory create(Provider<FirebaseFunctions> functionsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new TokenRepositoryImpl_Factory(functionsProvider, ioDispatcherProvider);
  }

  public static TokenRepositoryImpl newInstance(FirebaseFunctions functions,
      CoroutineDispatcher ioDispatcher) {
    return new TokenRepositoryImpl(functions, ioDispatcher);
  }
}

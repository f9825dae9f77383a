/*
 * Supplies RegistrationClient instances wired with a FirebaseFunctions handle and a coroutine
 * dispatcher. create() captures both providers, and they are dereferenced only inside get(), which
 * passes the results to newInstance() in constructor order.
 */
package sc.luup.luup_android.data.remote.client;

import com.google.firebase.functions.FirebaseFunctions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The binding is unscoped, so each get() calls the constructor again and no client is shared
 * through this factory; the qualifier entry marks the dispatcher as the CoroutineDispatcherIo
 * binding.
 */
@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherIo")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RegistrationClient_Factory implements Factory<RegistrationClient> {
  private final Provider<FirebaseFunctions> functionsProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RegistrationClient_Factory(Provider<FirebaseFunctions> functionsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.functionsProvider = functionsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RegistrationClient get() {
    return newInstance(functionsProvider.get(), ioDispatcherProvider.get());
  }

  public static RegistrationClient_Factory create(Provider<FirebaseFunctions> functionsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RegistrationClient_Factory(functionsProvider, ioDispatcherProvider);
  }

  // Because it is static, it builds a client from values already in hand, without any provider
  // being involved.
  public static RegistrationClient newInstance(FirebaseFunctions functions,
      CoroutineDispatcher ioDispatcher) {
    return new RegistrationClient(functions, ioDispatcher);
  }
}

/*
 * Builds MessageRemoteDataSource objects that take a FirebaseFunctions handle and a coroutine
 * dispatcher. create() builds the factory from the two providers, then each get() asks both
 * providers for a value and passes them to newInstance(), which calls the constructor.
 */
package sc.luup.luup_android.data.remote.datasource;

import com.google.firebase.functions.FirebaseFunctions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * With no scope recorded, each get() returns a distinct data source, and the dispatcher is the one
 * bound under CoroutineDispatcherIo.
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
public final class MessageRemoteDataSource_Factory implements Factory<MessageRemoteDataSource> {
  private final Provider<FirebaseFunctions> functionsProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public MessageRemoteDataSource_Factory(Provider<FirebaseFunctions> functionsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.functionsProvider = functionsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MessageRemoteDataSource get() {
    // Provider lookups happen here and not in the constructor, so building the factory never
    // resolves its dependencies; they are resolved only when an instance is requested.
    return newInstance(functionsProvider.get(), ioDispatcherProvider.get());
  }

  public static MessageRemoteDataSource_Factory create(
      Provider<FirebaseFunctions> functionsProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MessageRemoteDataSource_Factory(functionsProvider, ioDispatcherProvider);
  }

  public static MessageRemoteDataSource newInstance(FirebaseFunctions functions,
      CoroutineDispatcher ioDispatcher) {
    return new MessageRemoteDataSource(functions, ioDispatcher);
  }
}

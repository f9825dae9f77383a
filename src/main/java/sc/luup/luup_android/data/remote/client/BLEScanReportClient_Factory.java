/*
 * Creates BLEScanReportClient objects by taking a FunctionsApiList and a coroutine dispatcher from
 * their providers and passing them to the client's constructor. create() builds the factory from
 * the two providers, get() produces each client, and both get() and direct callers end in
 * newInstance(), the one place the constructor is called.
 */
package sc.luup.luup_android.data.remote.client;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.data.remote.client.common.FunctionsApiList;

/**
 * No scope is recorded, so every get() yields a new client, and the qualifier entry marks the
 * dispatcher as the one bound under CoroutineDispatcherIo.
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
public final class BLEScanReportClient_Factory implements Factory<BLEScanReportClient> {
  private final Provider<FunctionsApiList> functionsApiListProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public BLEScanReportClient_Factory(Provider<FunctionsApiList> functionsApiListProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.functionsApiListProvider = functionsApiListProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public BLEScanReportClient get() {
    // The providers are queried in constructor-argument order, so the api list is resolved before
    // the dispatcher.
    return newInstance(functionsApiListProvider.get(), ioDispatcherProvider.get());
  }

  public static BLEScanReportClient_Factory create(
      Provider<FunctionsApiList> functionsApiListProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BLEScanReportClient_Factory(functionsApiListProvider, ioDispatcherProvider);
  }

  public static BLEScanReportClient newInstance(FunctionsApiList functionsApiList,
      CoroutineDispatcher ioDispatcher) {
    return new BLEScanReportClient(functionsApiList, ioDispatcher);
  }
}

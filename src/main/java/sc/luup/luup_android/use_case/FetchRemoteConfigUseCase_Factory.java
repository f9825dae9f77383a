/*
 * Supplies FetchRemoteConfigUseCase objects by combining a RemoteConfigService with the dispatcher
 * bound under the CoroutineDispatcherDefault qualifier. The constructor only stores the two
 * providers; the work happens in get(), which resolves both and delegates to newInstance.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.coroutine.RemoteConfigService;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
public final class FetchRemoteConfigUseCase_Factory implements Factory<FetchRemoteConfigUseCase> {
  private final Provider<RemoteConfigService> remoteConfigServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public FetchRemoteConfigUseCase_Factory(
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.remoteConfigServiceProvider = remoteConfigServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public FetchRemoteConfigUseCase get() {
    // Nothing is memoised here: two get() calls produce two use case objects, each holding
    // whatever service and dispatcher the providers returned at that moment.
    return newInstance(remoteConfigServiceProvider.get(), defaultDispatcherProvider.get());
  }

  public static FetchRemoteConfigUseCase_Factory create(
      Provider<RemoteConfigService> remoteConfigServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new FetchRemoteConfigUseCase_Factory(remoteConfigServiceProvider, defaultDispatcherProvider);
  }

  /**
   * Static entry point that skips the providers entirely, for callers that already hold both
   * dependencies.
   */
  public static FetchRemoteConfigUseCase newInstance(RemoteConfigService remoteConfigService,
      CoroutineDispatcher defaultDispatcher) {
    return new FetchRemoteConfigUseCase(remoteConfigService, defaultDispatcher);
  }
}

/*
 * Supplies GetReferFriendPageContentUseCase objects, each built from a ReferFriendService and a
 * CoroutineDispatcher taken from stored providers. Nothing is fetched in the constructor or in
 * create. Every call to get resolves both providers again and constructs a new use case through
 * newInstance, so this factory never hands the same use case to two callers.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.coroutine.ReferFriendService;

/**
 * defaultDispatcherProvider is expected to carry the dispatcher bound under the
 * CoroutineDispatcherDefault qualifier.
 */
@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
public final class GetReferFriendPageContentUseCase_Factory implements Factory<GetReferFriendPageContentUseCase> {
  private final Provider<ReferFriendService> referFriendServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public GetReferFriendPageContentUseCase_Factory(
      Provider<ReferFriendService> referFriendServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.referFriendServiceProvider = referFriendServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public GetReferFriendPageContentUseCase get() {
    // The service is requested before the dispatcher because Java evaluates arguments left to
    // right.
    return newInstance(referFriendServiceProvider.get(), defaultDispatcherProvider.get());
  }

  public static GetReferFriendPageContentUseCase_Factory create(
      Provider<ReferFriendService> referFriendServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new GetReferFriendPageContentUseCase_Factory(referFriendServiceProvider, defaultDispatcherProvider);
  }

  public static GetReferFriendPageContentUseCase newInstance(
      ReferFriendService referFriendService, CoroutineDispatcher defaultDispatcher) {
    return new GetReferFriendPageContentUseCase(referFriendService, defaultDispatcher);
  }
}

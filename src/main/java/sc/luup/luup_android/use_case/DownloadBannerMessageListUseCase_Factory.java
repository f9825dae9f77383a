/*
 * Dagger factory for DownloadBannerMessageListUseCase. It keeps providers for the user service,
 * the banner message repository and the default coroutine dispatcher. get() resolves all three and
 * passes them through newInstance() to the constructor. Because no scope is recorded, every get()
 * creates a separate use case that shares whatever the providers return.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.coroutine.UserService;
import sc.luup.luup_android.data.repository.BannerMessageRepository;

@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
public final class DownloadBannerMessageListUseCase_Factory implements Factory<DownloadBannerMessageListUseCase> {
  private final Provider<UserService> userServiceProvider;

  /**
   * The one repository dependency, supplied alongside the user service.
   */
  private final Provider<BannerMessageRepository> bannerMessageRepositoryProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public DownloadBannerMessageListUseCase_Factory(Provider<UserService> userServiceProvider,
      Provider<BannerMessageRepository> bannerMessageRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.userServiceProvider = userServiceProvider;
    this.bannerMessageRepositoryProvider = bannerMessageRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public DownloadBannerMessageListUseCase get() {
    // Resolves the providers on each call, in constructor order: user service, repository,
    // dispatcher.
    return newInstance(userServiceProvider.get(), bannerMessageRepositoryProvider.get(), defaultDispatcherProvider.get());
  }

  public static DownloadBannerMessageListUseCase_Factory create(
      Provider<UserService> userServiceProvider,
      Provider<BannerMessageRepository> bannerMessageRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new DownloadBannerMessageListUseCase_Factory(userServiceProvider, bannerMessageRepositoryProvider, defaultDispatcherProvider);
  }

  /**
   * Builds the use case from dependencies already resolved, in the same order the constructor
   * declares.
   */
  public static DownloadBannerMessageListUseCase newInstance(UserService userService,
      BannerMessageRepository bannerMessageRepository, CoroutineDispatcher defaultDispatcher) {
    return new DownloadBannerMessageListUseCase(userService, bannerMessageRepository, defaultDispatcher);
  }
}

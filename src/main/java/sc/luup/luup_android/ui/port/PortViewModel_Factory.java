/*
 * Builds PortViewModel instances from seven providers, one per constructor argument. The
 * constructor or create() only stores the providers. get() asks each provider for a value in
 * parameter order and passes the results to newInstance, which calls the PortViewModel
 * constructor. Nothing is cached, so every get() produces a new view model and queries all seven
 * providers again.
 */
package sc.luup.luup_android.ui.port;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.coroutine.LogService;
import sc.luup.luup_android.data.repository.MapSettingRepository;
import sc.luup.luup_android.use_case.GetDeviceImageUseCase;
import sc.luup.luup_android.use_case.GetDeviceListUseCase;
import sc.luup.luup_android.use_case.GetRemoteConfigUseCase;
import sc.luup.luup_android.use_case.GetUserUseCase;
import sc.luup.luup_android.use_case.LoadPortAllImagesUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PortViewModel_Factory implements Factory<PortViewModel> {
  // These providers follow PortViewModel's constructor parameter order, and get() and newInstance
  // depend on that order, so adding a dependency means changing the field, both constructors,
  // create and newInstance together.
  private final Provider<LogService> logServiceProvider;

  private final Provider<GetDeviceListUseCase> getDeviceListUseCaseProvider;

  private final Provider<LoadPortAllImagesUseCase> loadPortAllImagesUseCaseProvider;

  private final Provider<GetDeviceImageUseCase> getDeviceImageUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetRemoteConfigUseCase> remoteConfigProvider;

  private final Provider<MapSettingRepository> mapSettingRepositoryProvider;

  public PortViewModel_Factory(Provider<LogService> logServiceProvider,
      Provider<GetDeviceListUseCase> getDeviceListUseCaseProvider,
      Provider<LoadPortAllImagesUseCase> loadPortAllImagesUseCaseProvider,
      Provider<GetDeviceImageUseCase> getDeviceImageUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetRemoteConfigUseCase> remoteConfigProvider,
      Provider<MapSettingRepository> mapSettingRepositoryProvider) {
    this.logServiceProvider = logServiceProvider;
    this.getDeviceListUseCaseProvider = getDeviceListUseCaseProvider;
    this.loadPortAllImagesUseCaseProvider = loadPortAllImagesUseCaseProvider;
    this.getDeviceImageUseCaseProvider = getDeviceImageUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.mapSettingRepositoryProvider = mapSettingRepositoryProvider;
  }

  @Override
  public PortViewModel get() {
    // Arguments are evaluated left to right, so if one provider throws, later providers are never
    // asked and no view model is created.
    return newInstance(logServiceProvider.get(), getDeviceListUseCaseProvider.get(), loadPortAllImagesUseCaseProvider.get(), getDeviceImageUseCaseProvider.get(), getUserUseCaseProvider.get(), remoteConfigProvider.get(), mapSettingRepositoryProvider.get());
  }

  public static PortViewModel_Factory create(Provider<LogService> logServiceProvider,
      Provider<GetDeviceListUseCase> getDeviceListUseCaseProvider,
      Provider<LoadPortAllImagesUseCase> loadPortAllImagesUseCaseProvider,
      Provider<GetDeviceImageUseCase> getDeviceImageUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetRemoteConfigUseCase> remoteConfigProvider,
      Provider<MapSettingRepository> mapSettingRepositoryProvider) {
    // A static shortcut for the constructor, with the same provider arguments in the same order.
    return new PortViewModel_Factory(logServiceProvider, getDeviceListUseCaseProvider, loadPortAllImagesUseCaseProvider, getDeviceImageUseCaseProvider, getUserUseCaseProvider, remoteConfigProvider, mapSettingRepositoryProvider);
  }

  public static PortViewModel newInstance(LogService logService,
      GetDeviceListUseCase getDeviceListUseCase,
      LoadPortAllImagesUseCase loadPortAllImagesUseCase,
      GetDeviceImageUseCase getDeviceImageUseCase, GetUserUseCase getUserUseCase,
      GetRemoteConfigUseCase remoteConfig, MapSettingRepository mapSettingRepository) {
    // Takes already resolved values, so code that holds the dependencies can build a view model
    // without any providers.
    return new PortViewModel(logService, getDeviceListUseCase, loadPortAllImagesUseCase, getDeviceImageUseCase, getUserUseCase, remoteConfig, mapSettingRepository);
  }
}

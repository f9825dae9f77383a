/*
 * Builds MenuViewModel objects for Dagger from three providers: LogService, MenuStatusItemsUseCase
 * and GetRemoteConfigUseCase. The constructor and create only store the providers and resolve
 * nothing. Each get call resolves all three at that moment and passes them to newInstance, in
 * constructor order, and newInstance calls the MenuViewModel constructor directly.
 */
package sc.luup.luup_android.ui.map2.menu;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.coroutine.LogService;
import sc.luup.luup_android.use_case.GetRemoteConfigUseCase;
import sc.luup.luup_android.usecase.MenuStatusItemsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  private final Provider<LogService> logServiceProvider;

  private final Provider<MenuStatusItemsUseCase> menuStatusItemsUseCaseProvider;

  // Despite its name, this field supplies the GetRemoteConfigUseCase, which becomes the third
  // constructor argument.
  private final Provider<GetRemoteConfigUseCase> remoteConfigProvider;

  public MenuViewModel_Factory(Provider<LogService> logServiceProvider,
      Provider<MenuStatusItemsUseCase> menuStatusItemsUseCaseProvider,
      Provider<GetRemoteConfigUseCase> remoteConfigProvider) {
    this.logServiceProvider = logServiceProvider;
    this.menuStatusItemsUseCaseProvider = menuStatusItemsUseCaseProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public MenuViewModel get() {
    // A new MenuViewModel is built on each call, with the providers resolved in order: log service
    // first, then status items, then remote config.
    return newInstance(logServiceProvider.get(), menuStatusItemsUseCaseProvider.get(), remoteConfigProvider.get());
  }

  public static MenuViewModel_Factory create(Provider<LogService> logServiceProvider,
      Provider<MenuStatusItemsUseCase> menuStatusItemsUseCaseProvider,
      Provider<GetRemoteConfigUseCase> remoteConfigProvider) {
    return new MenuViewModel_Factory(logServiceProvider, menuStatusItemsUseCaseProvider, remoteConfigProvider);
  }

  // Wiring that already holds all three resolved dependencies can call this directly and skip the
  // providers.
  public static MenuViewModel newInstance(LogService logService,
      MenuStatusItemsUseCase menuStatusItemsUseCase, GetRemoteConfigUseCase remoteConfig) {
    return new MenuViewModel(logService, menuStatusItemsUseCase, remoteConfig);
  }
}

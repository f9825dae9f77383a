/*
 * Builds MenuStatusItemsUseCase objects for Dagger from a MenuRepository provider and a
 * CoroutineDispatcher provider, the same pair the ride preparation page factory takes. get()
 * resolves both and passes them to newInstance, which invokes the use case constructor.
 */
package sc.luup.luup_android.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.data.repository.MenuRepository;

@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
public final class MenuStatusItemsUseCase_Factory implements Factory<MenuStatusItemsUseCase> {
  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  /**
   * A null provider passed here is not caught until get() dereferences it.
   */
  public MenuStatusItemsUseCase_Factory(Provider<MenuRepository> menuRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public MenuStatusItemsUseCase get() {
    // Each call resolves both providers again and returns a separate use case object.
    return newInstance(menuRepositoryProvider.get(), defaultDispatcherProvider.get());
  }

  public static MenuStatusItemsUseCase_Factory create(
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new MenuStatusItemsUseCase_Factory(menuRepositoryProvider, defaultDispatcherProvider);
  }

  public static MenuStatusItemsUseCase newInstance(MenuRepository menuRepository,
      CoroutineDispatcher defaultDispatcher) {
    return new MenuStatusItemsUseCase(menuRepository, defaultDispatcher);
  }
}

/*
 * Supplies GetRidePreparationPageContentUseCase objects for Dagger by combining a MenuRepository
 * with a CoroutineDispatcher. The two providers are stored at construction, and every get()
 * resolves them and routes the values through newInstance to the use case constructor.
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
public final class GetRidePreparationPageContentUseCase_Factory implements Factory<GetRidePreparationPageContentUseCase> {
  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public GetRidePreparationPageContentUseCase_Factory(
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public GetRidePreparationPageContentUseCase get() {
    // The providers are resolved on each call, menu repository first, so each get() returns a
    // distinct use case object.
    return newInstance(menuRepositoryProvider.get(), defaultDispatcherProvider.get());
  }

  /**
   * This static entry point is equivalent to the constructor and is used where the factory itself
   * is wanted rather than a use case.
   */
  public static GetRidePreparationPageContentUseCase_Factory create(
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new GetRidePreparationPageContentUseCase_Factory(menuRepositoryProvider, defaultDispatcherProvider);
  }

  public static GetRidePreparationPageContentUseCase newInstance(MenuRepository menuRepository,
      CoroutineDispatcher defaultDispatcher) {
    return new GetRidePreparationPageContentUseCase(menuRepository, defaultDispatcher);
  }
}

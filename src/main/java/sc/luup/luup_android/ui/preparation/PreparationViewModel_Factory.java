/*
 * Builds PreparationViewModel from a single provider. get() asks the provider for the use case and
 * passes it to newInstance, which calls the constructor directly. create() is the static way to
 * build the factory. Nothing is cached here.
 */
package sc.luup.luup_android.ui.preparation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.usecase.GetRidePreparationPageContentUseCase;

/**@hide */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreparationViewModel_Factory implements Factory<PreparationViewModel> {
  /**
   * A provider is held instead of a value, so each get() resolves the use case at call time.
   */
  private final Provider<GetRidePreparationPageContentUseCase> getRidePreparationPageContentUseCaseProvider;

  public PreparationViewModel_Factory(
      Provider<GetRidePreparationPageContentUseCase> getRidePreparationPageContentUseCaseProvider) {
    this.getRidePreparationPageContentUseCaseProvider = getRidePreparationPageContentUseCaseProvider;
  }

  @Override
  public PreparationViewModel get() {
    return newInstance(getRidePreparationPageContentUseCaseProvider.get());
  }

  public static PreparationViewModel_Factory create(
      Provider<GetRidePreparationPageContentUseCase> getRidePreparationPageContentUseCaseProvider) {
    return new PreparationViewModel_Factory(getRidePreparationPageContentUseCaseProvider);
  }

  /**
   * Builds the ViewModel from a use case already in hand, with no provider involved.
   */
  public static PreparationViewModel newInstance(
      GetRidePreparationPageContentUseCase getRidePreparationPageContentUseCase) {
    return new PreparationViewModel(getRidePreparationPageContentUseCase);
  }
}

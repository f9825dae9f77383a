/*
 * Builds RouterViewModel instances from a ValidateGDPRUseCase and a RemoveLegacyPropertiesUseCase.
 * get() resolves both providers and passes the results to the static newInstance, which calls the
 * constructor in that argument order.
 */
package sc.luup.luup_android.ui.router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.use_case.RemoveLegacyPropertiesUseCase;
import sc.luup.luup_android.use_case.ValidateGDPRUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RouterViewModel_Factory implements Factory<RouterViewModel> {
  // Held as providers so each get() fetches the dependencies at creation time.
  private final Provider<ValidateGDPRUseCase> validateGDPRUseCaseProvider;

  private final Provider<RemoveLegacyPropertiesUseCase> removeLegacyPropertiesUseCaseProvider;

  public RouterViewModel_Factory(Provider<ValidateGDPRUseCase> validateGDPRUseCaseProvider,
      Provider<RemoveLegacyPropertiesUseCase> removeLegacyPropertiesUseCaseProvider) {
    this.validateGDPRUseCaseProvider = validateGDPRUseCaseProvider;
    this.removeLegacyPropertiesUseCaseProvider = removeLegacyPropertiesUseCaseProvider;
  }

  @Override
  public RouterViewModel get() {
    // Each call builds a new RouterViewModel; reuse across configuration changes is left to the
    // ViewModel store that asks for it.
    return newInstance(validateGDPRUseCaseProvider.get(), removeLegacyPropertiesUseCaseProvider.get());
  }

  public static RouterViewModel_Factory create(
      Provider<ValidateGDPRUseCase> validateGDPRUseCaseProvider,
      Provider<RemoveLegacyPropertiesUseCase> removeLegacyPropertiesUseCaseProvider) {
    return new RouterViewModel_Factory(validateGDPRUseCaseProvider, removeLegacyPropertiesUseCaseProvider);
  }

  // Lets a caller with ready instances build the view model without providers; the GDPR use case
  // is the first argument and the legacy-properties use case the second.
  public static RouterViewModel newInstance(ValidateGDPRUseCase vgdpruc,
      RemoveLegacyPropertiesUseCase rlpuc) {
    return new RouterViewModel(vgdpruc, rlpuc);
  }
}

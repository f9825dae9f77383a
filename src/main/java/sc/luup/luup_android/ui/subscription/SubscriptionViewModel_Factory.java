/*
 * Dagger factory that builds SubscriptionViewModel from a GetIssueTokenUseCase provider. Hilt
 * reaches it through the ViewModel map bound in SubscriptionViewModel_HiltModules.
 */
package sc.luup.luup_android.ui.subscription;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.use_case.GetIssueTokenUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  private final Provider<GetIssueTokenUseCase> getIssueTokenUseCaseProvider;

  public SubscriptionViewModel_Factory(Provider<GetIssueTokenUseCase> getIssueTokenUseCaseProvider) {
    this.getIssueTokenUseCaseProvider = getIssueTokenUseCaseProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    // Each call asks the provider again and returns a new ViewModel, because no scope is recorded
    // in ScopeMetadata.
    return newInstance(getIssueTokenUseCaseProvider.get());
  }

  public static SubscriptionViewModel_Factory create(
      Provider<GetIssueTokenUseCase> getIssueTokenUseCaseProvider) {
    return new SubscriptionViewModel_Factory(getIssueTokenUseCaseProvider);
  }

  /**
   * Lets callers that already hold the use case build the ViewModel without going through a
   * provider.
   */
  public static SubscriptionViewModel newInstance(GetIssueTokenUseCase getIssueTokenUseCase) {
    return new SubscriptionViewModel(getIssueTokenUseCase);
  }
}

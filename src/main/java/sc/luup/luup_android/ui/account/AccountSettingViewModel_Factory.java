/*
 * Supplies AccountSettingViewModel from four use-case providers: remote config, current user,
 * logout and token issuing. The providers are only stored at construction. get() resolves all four
 * on each call, in field order, and passes them to newInstance, so every call builds an
 * independent view model. create() is the static factory the component uses, and newInstance()
 * builds the view model from already-resolved values.
 */
package sc.luup.luup_android.ui.account;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.use_case.GetIssueTokenUseCase;
import sc.luup.luup_android.use_case.GetRemoteConfigUseCase;
import sc.luup.luup_android.use_case.GetUserUseCase;
import sc.luup.luup_android.use_case.LogoutUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AccountSettingViewModel_Factory implements Factory<AccountSettingViewModel> {
  private final Provider<GetRemoteConfigUseCase> remoteConfigProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<GetIssueTokenUseCase> getIssueTokenUseCaseProvider;

  public AccountSettingViewModel_Factory(Provider<GetRemoteConfigUseCase> remoteConfigProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<GetIssueTokenUseCase> getIssueTokenUseCaseProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.getIssueTokenUseCaseProvider = getIssueTokenUseCaseProvider;
  }

  @Override
  public AccountSettingViewModel get() {
    // If any provider throws, the exception propagates and no view model is constructed.
    return newInstance(remoteConfigProvider.get(), getUserUseCaseProvider.get(), logoutUseCaseProvider.get(), getIssueTokenUseCaseProvider.get());
  }

  public static AccountSettingViewModel_Factory create(
      Provider<GetRemoteConfigUseCase> remoteConfigProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<GetIssueTokenUseCase> getIssueTokenUseCaseProvider) {
    return new AccountSettingViewModel_Factory(remoteConfigProvider, getUserUseCaseProvider, logoutUseCaseProvider, getIssueTokenUseCaseProvider);
  }

  // Argument order must follow the AccountSettingViewModel constructor; adding a dependency there
  // needs a matching field, constructor argument and create() argument here.
  public static AccountSettingViewModel newInstance(GetRemoteConfigUseCase remoteConfig,
      GetUserUseCase getUserUseCase, LogoutUseCase logoutUseCase,
      GetIssueTokenUseCase getIssueTokenUseCase) {
    return new AccountSettingViewModel(remoteConfig, getUserUseCase, logoutUseCase, getIssueTokenUseCase);
  }
}

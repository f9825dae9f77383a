/*
 * Builds ProfileInputViewModel instances for Dagger from four providers: use cases that format a
 * birthday, save a payment customer id and save the profile, plus the profile-input settings
 * repository. Construction only stores the providers. get resolves each one and passes the values,
 * in order, to newInstance, which calls the view-model constructor, so every get call returns a
 * new view model.
 */
package sc.luup.luup_android.ui.auth.profile_input;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.data.repository.ProfileInputSettingRepository;
import sc.luup.luup_android.use_case.FormatBirthdayUseCase;
import sc.luup.luup_android.use_case.SavePaymentCustomerIdUseCase;
import sc.luup.luup_android.use_case.SaveProfileUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileInputViewModel_Factory implements Factory<ProfileInputViewModel> {
  /**
   * Providers are held instead of values so that each get call resolves dependencies afresh,
   * following each binding's own scope.
   */
  private final Provider<FormatBirthdayUseCase> formatBirthdayUseCaseProvider;

  private final Provider<SavePaymentCustomerIdUseCase> savePaymentCustomerIdUseCaseProvider;

  private final Provider<SaveProfileUseCase> saveProfileUseCaseProvider;

  private final Provider<ProfileInputSettingRepository> profileInputSettingRepositoryProvider;

  public ProfileInputViewModel_Factory(
      Provider<FormatBirthdayUseCase> formatBirthdayUseCaseProvider,
      Provider<SavePaymentCustomerIdUseCase> savePaymentCustomerIdUseCaseProvider,
      Provider<SaveProfileUseCase> saveProfileUseCaseProvider,
      Provider<ProfileInputSettingRepository> profileInputSettingRepositoryProvider) {
    this.formatBirthdayUseCaseProvider = formatBirthdayUseCaseProvider;
    this.savePaymentCustomerIdUseCaseProvider = savePaymentCustomerIdUseCaseProvider;
    this.saveProfileUseCaseProvider = saveProfileUseCaseProvider;
    this.profileInputSettingRepositoryProvider = profileInputSettingRepositoryProvider;
  }

  @Override
  public ProfileInputViewModel get() {
    // The order must match the ProfileInputViewModel constructor. Java evaluates the calls left to
    // right, so if one provider throws, the later providers are never called.
    return newInstance(formatBirthdayUseCaseProvider.get(), savePaymentCustomerIdUseCaseProvider.get(), saveProfileUseCaseProvider.get(), profileInputSettingRepositoryProvider.get());
  }

  public static ProfileInputViewModel_Factory create(
      Provider<FormatBirthdayUseCase> formatBirthdayUseCaseProvider,
      Provider<SavePaymentCustomerIdUseCase> savePaymentCustomerIdUseCaseProvider,
      Provider<SaveProfileUseCase> saveProfileUseCaseProvider,
      Provider<ProfileInputSettingRepository> profileInputSettingRepositoryProvider) {
    return new ProfileInputViewModel_Factory(formatBirthdayUseCaseProvider, savePaymentCustomerIdUseCaseProvider, saveProfileUseCaseProvider, profileInputSettingRepositoryProvider);
  }

  /**
   * Forwards values that are already resolved, unchanged, to the constructor, so a view model can
   * be built without going through providers.
   */
  public static ProfileInputViewModel newInstance(FormatBirthdayUseCase fbuc,
      SavePaymentCustomerIdUseCase spciuc, SaveProfileUseCase spuc,
      ProfileInputSettingRepository repository) {
    return new ProfileInputViewModel(fbuc, spciuc, spuc, repository);
  }
}

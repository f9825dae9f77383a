/*
 * Builds AuthViewModel instances for Dagger from seven providers: use cases for BelteVel, location
 * reading, login or registration and device-info posting, a log service, the profile-input
 * settings repository and the clipboard manager. The constructor and create only store the
 * providers, and nothing is resolved until get runs. get pulls one value from every provider and
 * passes them, in fixed order, to newInstance, which calls the view-model constructor. Each get
 * call therefore yields a new view model.
 */
package sc.luup.luup_android.ui.auth;

import android.content.ClipboardManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.coroutine.LogService;
import sc.luup.luup_android.data.repository.ProfileInputSettingRepository;
import sc.luup.luup_android.use_case.BelteVelUseCase;
import sc.luup.luup_android.use_case.LocationReadUseCase;
import sc.luup.luup_android.use_case.LoginOrRegisterUseCase;
import sc.luup.luup_android.usecase.PostMobileDeviceInfoUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  /**
   * Providers are kept rather than values so that every get call resolves its dependencies at that
   * moment, under whatever scope each binding has.
   */
  private final Provider<BelteVelUseCase> belteVelUseCaseProvider;

  private final Provider<LocationReadUseCase> locationReadUseCaseProvider;

  private final Provider<LoginOrRegisterUseCase> loginOrRegisterUseCaseProvider;

  private final Provider<LogService> logServiceProvider;

  private final Provider<ProfileInputSettingRepository> profileInputSettingRepositoryProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  private final Provider<PostMobileDeviceInfoUseCase> postMobileDeviceInfoUseCaseProvider;

  public AuthViewModel_Factory(Provider<BelteVelUseCase> belteVelUseCaseProvider,
      Provider<LocationReadUseCase> locationReadUseCaseProvider,
      Provider<LoginOrRegisterUseCase> loginOrRegisterUseCaseProvider,
      Provider<LogService> logServiceProvider,
      Provider<ProfileInputSettingRepository> profileInputSettingRepositoryProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<PostMobileDeviceInfoUseCase> postMobileDeviceInfoUseCaseProvider) {
    this.belteVelUseCaseProvider = belteVelUseCaseProvider;
    this.locationReadUseCaseProvider = locationReadUseCaseProvider;
    this.loginOrRegisterUseCaseProvider = loginOrRegisterUseCaseProvider;
    this.logServiceProvider = logServiceProvider;
    this.profileInputSettingRepositoryProvider = profileInputSettingRepositoryProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.postMobileDeviceInfoUseCaseProvider = postMobileDeviceInfoUseCaseProvider;
  }

  @Override
  public AuthViewModel get() {
    // Argument order must match the AuthViewModel constructor exactly. Java evaluates the seven
    // get calls left to right, so if one provider throws, the providers after it are never called
    // and no view model is built.
    return newInstance(belteVelUseCaseProvider.get(), locationReadUseCaseProvider.get(), loginOrRegisterUseCaseProvider.get(), logServiceProvider.get(), profileInputSettingRepositoryProvider.get(), clipboardManagerProvider.get(), postMobileDeviceInfoUseCaseProvider.get());
  }

  /**
   * Static counterpart to the constructor that adds no caching, so each call returns a new factory
   * over the same providers.
   */
  public static AuthViewModel_Factory create(
      Provider<BelteVelUseCase> belteVelUseCaseProvider,
      Provider<LocationReadUseCase> locationReadUseCaseProvider,
      Provider<LoginOrRegisterUseCase> loginOrRegisterUseCaseProvider,
      Provider<LogService> logServiceProvider,
      Provider<ProfileInputSettingRepository> profileInputSettingRepositoryProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<PostMobileDeviceInfoUseCase> postMobileDeviceInfoUseCaseProvider) {
    return new AuthViewModel_Factory(belteVelUseCaseProvider, locationReadUseCaseProvider, loginOrRegisterUseCaseProvider, logServiceProvider, profileInputSettingRepositoryProvider, clipboardManagerProvider, postMobileDeviceInfoUseCaseProvider);
  }

  /**
   * Takes values that are already resolved instead of providers and forwards them unchanged, in
   * the same order, to the AuthViewModel constructor.
   */
  public static AuthViewModel newInstance(BelteVelUseCase ismsuc, LocationReadUseCase lruc,
      LoginOrRegisterUseCase loruc, LogService service, ProfileInputSettingRepository repository,
      ClipboardManager manager, PostMobileDeviceInfoUseCase pmdiuc) {
    return new AuthViewModel(ismsuc, lruc, loruc, service, repository, manager, pmdiuc);
  }
}

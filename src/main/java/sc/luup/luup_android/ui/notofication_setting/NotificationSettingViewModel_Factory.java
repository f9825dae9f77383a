/*
 * Builds a NotificationSettingViewModel from a GetUserUseCase and a
 * NotificationSettingUpdateUseCase. The constructor keeps one Provider for each. get pulls a
 * current value from both Providers and passes them to newInstance. The static create and
 * newInstance methods give the same construction without calling the constructors directly.
 */
package sc.luup.luup_android.ui.notofication_setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.use_case.GetUserUseCase;
import sc.luup.luup_android.use_case.NotificationSettingUpdateUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationSettingViewModel_Factory implements Factory<NotificationSettingViewModel> {
  /**
   * Providers are held rather than instances, so no use case is obtained until a view model is
   * requested.
   */
  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<NotificationSettingUpdateUseCase> notificationSettingUpdateUseCaseProvider;

  public NotificationSettingViewModel_Factory(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<NotificationSettingUpdateUseCase> notificationSettingUpdateUseCaseProvider) {
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.notificationSettingUpdateUseCaseProvider = notificationSettingUpdateUseCaseProvider;
  }

  @Override
  public NotificationSettingViewModel get() {
    // Dependencies are resolved on every get call, so each view model receives whatever the
    // Providers return at that moment.
    return newInstance(getUserUseCaseProvider.get(), notificationSettingUpdateUseCaseProvider.get());
  }

  public static NotificationSettingViewModel_Factory create(
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<NotificationSettingUpdateUseCase> notificationSettingUpdateUseCaseProvider) {
    return new NotificationSettingViewModel_Factory(getUserUseCaseProvider, notificationSettingUpdateUseCaseProvider);
  }

  public static NotificationSettingViewModel newInstance(GetUserUseCase getUserUseCase,
      NotificationSettingUpdateUseCase notificationSettingUpdateUseCase) {
    return new NotificationSettingViewModel(getUserUseCase, notificationSettingUpdateUseCase);
  }
}

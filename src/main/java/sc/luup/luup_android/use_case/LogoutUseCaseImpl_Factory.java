/*
 * Builds LogoutUseCaseImpl from a UserService, an AppPreferenceRepository and the
 * CoroutineDispatcher bound under the CoroutineDispatcherDefault qualifier. The three providers
 * are stored when the factory is made and read only in get(), which passes the resolved objects to
 * newInstance. No result is kept between calls.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.coroutine.UserService;
import sc.luup.luup_android.data.repository.AppPreferenceRepository;

@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LogoutUseCaseImpl_Factory implements Factory<LogoutUseCaseImpl> {
  private final Provider<UserService> userServiceProvider;

  // Supplies the preference repository handed to the use case alongside the user service.
  private final Provider<AppPreferenceRepository> appPreferenceRepositoryProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public LogoutUseCaseImpl_Factory(Provider<UserService> userServiceProvider,
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.userServiceProvider = userServiceProvider;
    this.appPreferenceRepositoryProvider = appPreferenceRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public LogoutUseCaseImpl get() {
    // Resolved in the order user service, preference repository, dispatcher; an exception from any
    // provider aborts the call before construction.
    return newInstance(userServiceProvider.get(), appPreferenceRepositoryProvider.get(), defaultDispatcherProvider.get());
  }

  // Returns a new factory on each call; the providers are stored, not resolved.
  public static LogoutUseCaseImpl_Factory create(Provider<UserService> userServiceProvider,
      Provider<AppPreferenceRepository> appPreferenceRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new LogoutUseCaseImpl_Factory(userServiceProvider, appPreferenceRepositoryProvider, defaultDispatcherProvider);
  }

  public static LogoutUseCaseImpl newInstance(UserService userService,
      AppPreferenceRepository appPreferenceRepository, CoroutineDispatcher defaultDispatcher) {
    return new LogoutUseCaseImpl(userService, appPreferenceRepository, defaultDispatcher);
  }
}

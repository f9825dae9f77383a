/*
 * Builds NotificationSettingUpdateUseCase objects from a UserService provider and a
 * CoroutineDispatcher provider. The dispatcher is the one bound under the
 * CoroutineDispatcherDefault qualifier recorded in the metadata. Both providers are stored once at
 * construction. Each get() then pulls a fresh value from each provider and passes them to
 * newInstance, so this class caches nothing and returns a new use case per call.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.coroutine.UserService;

@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NotificationSettingUpdateUseCase_Factory implements Factory<NotificationSettingUpdateUseCase> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public NotificationSettingUpdateUseCase_Factory(Provider<UserService> userServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.userServiceProvider = userServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public NotificationSettingUpdateUseCase get() {
    // Providers are queried left to right, user service first, on every call. A null provider
    // stored by the constructor surfaces here as a NullPointerException, not earlier.
    return newInstance(userServiceProvider.get(), defaultDispatcherProvider.get());
  }

  public static NotificationSettingUpdateUseCase_Factory create(
      Provider<UserService> userServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new NotificationSettingUpdateUseCase_Factory(userServiceProvider, defaultDispatcherProvider);
  }

  // Skips the providers entirely, for callers that already hold both dependencies and want one use
  // case built directly with them.
  public static NotificationSettingUpdateUseCase newInstance(UserService userService,
      CoroutineDispatcher defaultDispatcher) {
    return new NotificationSettingUpdateUseCase(userService, defaultDispatcher);
  }
}

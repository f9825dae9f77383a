/*
 * Builds PostMobileDeviceInfoUseCase objects for Dagger from three providers: a
 * RegistrationClient, an AndroidIdUtil and a CoroutineDispatcher. The constructor or create keeps
 * them, and each get() resolves all three in declaration order and passes them to newInstance,
 * which calls the use case constructor in the same order.
 */
package sc.luup.luup_android.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.data.remote.client.RegistrationClient;
import sc.luup.luup_android.util.AndroidIdUtil;

@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
public final class PostMobileDeviceInfoUseCase_Factory implements Factory<PostMobileDeviceInfoUseCase> {
  private final Provider<RegistrationClient> registrationClientProvider;

  private final Provider<AndroidIdUtil> androidIdUtilProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  /**
   * The providers are stored unchecked, so a null one fails only once get() calls it.
   */
  public PostMobileDeviceInfoUseCase_Factory(
      Provider<RegistrationClient> registrationClientProvider,
      Provider<AndroidIdUtil> androidIdUtilProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.registrationClientProvider = registrationClientProvider;
    this.androidIdUtilProvider = androidIdUtilProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public PostMobileDeviceInfoUseCase get() {
    // Every call resolves each provider again and returns a new use case, and because the three
    // argument types differ, mixing up their order would not compile.
    return newInstance(registrationClientProvider.get(), androidIdUtilProvider.get(), defaultDispatcherProvider.get());
  }

  public static PostMobileDeviceInfoUseCase_Factory create(
      Provider<RegistrationClient> registrationClientProvider,
      Provider<AndroidIdUtil> androidIdUtilProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new PostMobileDeviceInfoUseCase_Factory(registrationClientProvider, androidIdUtilProvider, defaultDispatcherProvider);
  }

  public static PostMobileDeviceInfoUseCase newInstance(RegistrationClient registrationClient,
      AndroidIdUtil androidIdUtil, CoroutineDispatcher defaultDispatcher) {
    return new PostMobileDeviceInfoUseCase(registrationClient, androidIdUtil, defaultDispatcher);
  }
}

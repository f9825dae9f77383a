/*
 * Creates SaveProfileUseCase objects from a UserService provider and a dispatcher provider
 * qualified as CoroutineDispatcherIo. Of these factories it is the only one that uses that
 * qualifier rather than CoroutineDispatcherDefault. get pulls one value from each provider and
 * hands them to newInstance.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.coroutine.UserService;

/**
 * The binding is unscoped and this factory keeps no instance, so each get returns a fresh use
 * case.
 */
@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherIo")
@DaggerGenerated
public final class SaveProfileUseCase_Factory implements Factory<SaveProfileUseCase> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SaveProfileUseCase_Factory(Provider<UserService> userServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.userServiceProvider = userServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SaveProfileUseCase get() {
    return newInstance(userServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static SaveProfileUseCase_Factory create(Provider<UserService> userServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SaveProfileUseCase_Factory(userServiceProvider, ioDispatcherProvider);
  }

  /**
   * Takes dependencies that are already resolved, so callers can skip the providers. The argument
   * order matches the use case constructor.
   */
  public static SaveProfileUseCase newInstance(UserService userService,
      CoroutineDispatcher ioDispatcher) {
    return new SaveProfileUseCase(userService, ioDispatcher);
  }
}

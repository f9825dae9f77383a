/*
 * Creates UpdateAge16ProofUseCase from a UserService provider and a dispatcher provider qualified
 * as CoroutineDispatcherDefault. get resolves both providers on every call and hands the values to
 * newInstance, which runs the use case constructor.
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
 * The scope metadata is empty, so no instance is reused and each get builds a new one.
 */
@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
public final class UpdateAge16ProofUseCase_Factory implements Factory<UpdateAge16ProofUseCase> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public UpdateAge16ProofUseCase_Factory(Provider<UserService> userServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.userServiceProvider = userServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public UpdateAge16ProofUseCase get() {
    // If a provider throws, this call fails before any use case exists. Nothing is retained
    // between calls.
    return newInstance(userServiceProvider.get(), defaultDispatcherProvider.get());
  }

  public static UpdateAge16ProofUseCase_Factory create(Provider<UserService> userServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new UpdateAge16ProofUseCase_Factory(userServiceProvider, defaultDispatcherProvider);
  }

  public static UpdateAge16ProofUseCase newInstance(UserService userService,
      CoroutineDispatcher defaultDispatcher) {
    return new UpdateAge16ProofUseCase(userService, defaultDispatcher);
  }
}

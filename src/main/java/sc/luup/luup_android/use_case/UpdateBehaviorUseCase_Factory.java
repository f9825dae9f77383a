/*
 * Builds UpdateBehaviorUseCase from a BehaviorService, a UserService and a dispatcher qualified as
 * CoroutineDispatcherDefault. The providers are stored once through create or the constructor.
 * Every get resolves them, behavior service first, and forwards the results to newInstance, which
 * invokes the use case constructor.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.coroutine.BehaviorService;
import sc.luup.luup_android.coroutine.UserService;

/**
 * The binding is unscoped, so each get call returns a distinct use case.
 */
@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
public final class UpdateBehaviorUseCase_Factory implements Factory<UpdateBehaviorUseCase> {
  private final Provider<BehaviorService> behaviorServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public UpdateBehaviorUseCase_Factory(Provider<BehaviorService> behaviorServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.behaviorServiceProvider = behaviorServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public UpdateBehaviorUseCase get() {
    // The providers are asked afresh on each call. Whether the underlying services are shared is
    // decided by their own bindings.
    return newInstance(behaviorServiceProvider.get(), userServiceProvider.get(), defaultDispatcherProvider.get());
  }

  public static UpdateBehaviorUseCase_Factory create(
      Provider<BehaviorService> behaviorServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new UpdateBehaviorUseCase_Factory(behaviorServiceProvider, userServiceProvider, defaultDispatcherProvider);
  }

  public static UpdateBehaviorUseCase newInstance(BehaviorService behaviorService,
      UserService userService, CoroutineDispatcher defaultDispatcher) {
    // Usable directly with resolved dependencies, and the argument order must match the
    // constructor's.
    return new UpdateBehaviorUseCase(behaviorService, userService, defaultDispatcher);
  }
}

/*
 * Supplies UpdatePaymentCompletedUseCase to Dagger from three providers: ride service, user
 * service and a dispatcher. create stores the providers without resolving them. Each get pulls one
 * value from each provider and passes them to newInstance, which calls the constructor, so every
 * get returns a new use case.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.coroutine.RideService;
import sc.luup.luup_android.coroutine.UserService;

@ScopeMetadata
@QualifierMetadata("sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault")
@DaggerGenerated
public final class UpdatePaymentCompletedUseCase_Factory implements Factory<UpdatePaymentCompletedUseCase> {
  private final Provider<RideService> rideServiceProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public UpdatePaymentCompletedUseCase_Factory(Provider<RideService> rideServiceProvider,
      Provider<UserService> userServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.rideServiceProvider = rideServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public UpdatePaymentCompletedUseCase get() {
    // RideService and UserService are distinct types, so swapping their order would not compile;
    // all three providers are queried again on every call.
    return newInstance(rideServiceProvider.get(), userServiceProvider.get(), defaultDispatcherProvider.get());
  }

  public static UpdatePaymentCompletedUseCase_Factory create(
      Provider<RideService> rideServiceProvider, Provider<UserService> userServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new UpdatePaymentCompletedUseCase_Factory(rideServiceProvider, userServiceProvider, defaultDispatcherProvider);
  }

  public static UpdatePaymentCompletedUseCase newInstance(RideService rideService,
      UserService userService, CoroutineDispatcher defaultDispatcher) {
    return new UpdatePaymentCompletedUseCase(rideService, userService, defaultDispatcher);
  }
}

/*
 * Produces RideReceiptIssueReceiptUseCase objects from a RideService provider and the dispatcher
 * qualified as CoroutineDispatcherDefault. The providers are stored once and queried on every
 * get(). The resolved values are forwarded to newInstance, so each request yields an independent
 * use case and the factory keeps no other state.
 */
package sc.luup.luup_android.use_case;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import sc.luup.luup_android.coroutine.RideService;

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
public final class RideReceiptIssueReceiptUseCase_Factory implements Factory<RideReceiptIssueReceiptUseCase> {
  private final Provider<RideService> rideServiceProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public RideReceiptIssueReceiptUseCase_Factory(Provider<RideService> rideServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.rideServiceProvider = rideServiceProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public RideReceiptIssueReceiptUseCase get() {
    // Ride service is resolved before the dispatcher; both values pass to the constructor as
    // returned, with no validation.
    return newInstance(rideServiceProvider.get(), defaultDispatcherProvider.get());
  }

  public static RideReceiptIssueReceiptUseCase_Factory create(
      Provider<RideService> rideServiceProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new RideReceiptIssueReceiptUseCase_Factory(rideServiceProvider, defaultDispatcherProvider);
  }

  // Builds the use case from already resolved dependencies without consulting any provider.
  public static RideReceiptIssueReceiptUseCase newInstance(RideService rideService,
      CoroutineDispatcher defaultDispatcher) {
    return new RideReceiptIssueReceiptUseCase(rideService, defaultDispatcher);
  }
}

/*
 * Builds RideHistoryViewModel from four providers: a ResourceProvider and the GetRides,
 * GetReChargeRide and UpdatePaymentCompleted use cases. get pulls one instance from each provider
 * per call and passes them, in constructor order, to newInstance. Each call therefore returns a
 * new view model. create and the public constructor both just store the providers, and newInstance
 * builds a view model directly from ready instances.
 */
package sc.luup.luup_android.ui.ride_history.compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.common.ResourceProvider;
import sc.luup.luup_android.use_case.GetReChargeRideUseCase;
import sc.luup.luup_android.use_case.GetRidesUseCase;
import sc.luup.luup_android.use_case.UpdatePaymentCompletedUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RideHistoryViewModel_Factory implements Factory<RideHistoryViewModel> {
  // Although the name has no Provider suffix, this field is a Provider that is read on each get.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<GetRidesUseCase> getRidesUseCaseProvider;

  private final Provider<GetReChargeRideUseCase> getReChargeRideUseCaseProvider;

  private final Provider<UpdatePaymentCompletedUseCase> updatePaymentCompletedUseCaseProvider;

  public RideHistoryViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<GetRidesUseCase> getRidesUseCaseProvider,
      Provider<GetReChargeRideUseCase> getReChargeRideUseCaseProvider,
      Provider<UpdatePaymentCompletedUseCase> updatePaymentCompletedUseCaseProvider) {
    this.resourceProvider = resourceProvider;
    this.getRidesUseCaseProvider = getRidesUseCaseProvider;
    this.getReChargeRideUseCaseProvider = getReChargeRideUseCaseProvider;
    this.updatePaymentCompletedUseCaseProvider = updatePaymentCompletedUseCaseProvider;
  }

  @Override
  public RideHistoryViewModel get() {
    // Every provider is queried on every call, so nothing is cached between view models made by
    // this factory.
    return newInstance(resourceProvider.get(), getRidesUseCaseProvider.get(), getReChargeRideUseCaseProvider.get(), updatePaymentCompletedUseCaseProvider.get());
  }

  public static RideHistoryViewModel_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<GetRidesUseCase> getRidesUseCaseProvider,
      Provider<GetReChargeRideUseCase> getReChargeRideUseCaseProvider,
      Provider<UpdatePaymentCompletedUseCase> updatePaymentCompletedUseCaseProvider) {
    return new RideHistoryViewModel_Factory(resourceProvider, getRidesUseCaseProvider, getReChargeRideUseCaseProvider, updatePaymentCompletedUseCaseProvider);
  }

  public static RideHistoryViewModel newInstance(ResourceProvider resourceProvider,
      GetRidesUseCase getRidesUseCase, GetReChargeRideUseCase getReChargeRideUseCase,
      UpdatePaymentCompletedUseCase updatePaymentCompletedUseCase) {
    // This is the one constructor call here, so the view model's parameter list and this argument
    // order must stay in step.
    return new RideHistoryViewModel(resourceProvider, getRidesUseCase, getReChargeRideUseCase, updatePaymentCompletedUseCase);
  }
}

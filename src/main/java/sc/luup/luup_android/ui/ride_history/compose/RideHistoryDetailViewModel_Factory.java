/*
 * Builds RideHistoryDetailViewModel from five providers: a ResourceProvider and the GetRide,
 * GetUser, GetPort and PreviousLocation use cases. get reads each provider once per call, in
 * constructor order, and hands the results to newInstance, so every call makes a fresh view model.
 * The constructor stores the providers unchanged and create simply forwards to it. newInstance
 * lets callers pass ready instances without any provider.
 */
package sc.luup.luup_android.ui.ride_history.compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.common.ResourceProvider;
import sc.luup.luup_android.use_case.GetPortUseCase;
import sc.luup.luup_android.use_case.GetRideUseCase;
import sc.luup.luup_android.use_case.GetUserUseCase;
import sc.luup.luup_android.use_case.PreviousLocationUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RideHistoryDetailViewModel_Factory implements Factory<RideHistoryDetailViewModel> {
  // Unlike the other fields, this one lacks the Provider suffix in its name, but it is still a
  // Provider and is read through get.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<GetRideUseCase> getRideUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetPortUseCase> getPortUseCaseProvider;

  private final Provider<PreviousLocationUseCase> previousLocationUseCaseProvider;

  public RideHistoryDetailViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<GetRideUseCase> getRideUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetPortUseCase> getPortUseCaseProvider,
      Provider<PreviousLocationUseCase> previousLocationUseCaseProvider) {
    this.resourceProvider = resourceProvider;
    this.getRideUseCaseProvider = getRideUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getPortUseCaseProvider = getPortUseCaseProvider;
    this.previousLocationUseCaseProvider = previousLocationUseCaseProvider;
  }

  @Override
  public RideHistoryDetailViewModel get() {
    return newInstance(resourceProvider.get(), getRideUseCaseProvider.get(), getUserUseCaseProvider.get(), getPortUseCaseProvider.get(), previousLocationUseCaseProvider.get());
  }

  public static RideHistoryDetailViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<GetRideUseCase> getRideUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetPortUseCase> getPortUseCaseProvider,
      Provider<PreviousLocationUseCase> previousLocationUseCaseProvider) {
    return new RideHistoryDetailViewModel_Factory(resourceProvider, getRideUseCaseProvider, getUserUseCaseProvider, getPortUseCaseProvider, previousLocationUseCaseProvider);
  }

  public static RideHistoryDetailViewModel newInstance(ResourceProvider resourceProvider,
      GetRideUseCase getRideUseCase, GetUserUseCase getUserUseCase, GetPortUseCase getPortUseCase,
      PreviousLocationUseCase previousLocationUseCase) {
    // This is the sole constructor call in this class, so any change to the view model's
    // parameters must be mirrored here, in get and in create.
    return new RideHistoryDetailViewModel(resourceProvider, getRideUseCase, getUserUseCase, getPortUseCase, previousLocationUseCase);
  }
}

/*
 * Builds an EndRideReportViewModel for Dagger from two providers, the report use case and the
 * resource provider, resolving both on each get() call. create() produces the factory from
 * providers, while newInstance() builds the view model straight from ready instances.
 */
package sc.luup.luup_android.ui.end_ride.compose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.common.ResourceProvider;
import sc.luup.luup_android.usecase.GetEndRideReportUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EndRideReportViewModel_Factory implements Factory<EndRideReportViewModel> {
  private final Provider<GetEndRideReportUseCase> getEndRideReportUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public EndRideReportViewModel_Factory(
      Provider<GetEndRideReportUseCase> getEndRideReportUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.getEndRideReportUseCaseProvider = getEndRideReportUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public EndRideReportViewModel get() {
    // Both providers are asked anew on every call; whether the same objects come back depends on
    // their scoping elsewhere.
    return newInstance(getEndRideReportUseCaseProvider.get(), resourceProvider.get());
  }

  public static EndRideReportViewModel_Factory create(
      Provider<GetEndRideReportUseCase> getEndRideReportUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new EndRideReportViewModel_Factory(getEndRideReportUseCaseProvider, resourceProvider);
  }

  public static EndRideReportViewModel newInstance(GetEndRideReportUseCase getEndRideReportUseCase,
      ResourceProvider resourceProvider) {
    // Argument order matches the view model constructor: use case first, resources second.
    return new EndRideReportViewModel(getEndRideReportUseCase, resourceProvider);
  }
}

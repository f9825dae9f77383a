/*
 * Builds an EndRideViewModel for Dagger by taking one instance from each of five providers and
 * passing them to the view model's constructor in a fixed order. The factory holds only the
 * providers, so each get() asks them anew. Whether that yields fresh or shared objects depends on
 * how each dependency is scoped elsewhere. create() is the static entry used to wire the factory,
 * and newInstance() builds the view model from dependencies the caller already has.
 */
package sc.luup.luup_android.ui.end_ride;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.common.BatteryChecker;
import sc.luup.luup_android.common.ResourceProvider;
import sc.luup.luup_android.controller.BLEScanReportController;
import sc.luup.luup_android.use_case.FinishRideUseCase;
import sc.luup.luup_android.usecase.GetFinishRideSurveyUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EndRideViewModel_Factory implements Factory<EndRideViewModel> {
  /**
   * Providers are stored, not resolved, so no dependency is created until get() runs.
   */
  private final Provider<FinishRideUseCase> finishRideUseCaseProvider;

  private final Provider<GetFinishRideSurveyUseCase> getFinishRideSurveyUseCaseProvider;

  private final Provider<BatteryChecker> batteryCheckerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<BLEScanReportController> bleScanReportControllerProvider;

  public EndRideViewModel_Factory(Provider<FinishRideUseCase> finishRideUseCaseProvider,
      Provider<GetFinishRideSurveyUseCase> getFinishRideSurveyUseCaseProvider,
      Provider<BatteryChecker> batteryCheckerProvider, Provider<ResourceProvider> resourceProvider,
      Provider<BLEScanReportController> bleScanReportControllerProvider) {
    this.finishRideUseCaseProvider = finishRideUseCaseProvider;
    this.getFinishRideSurveyUseCaseProvider = getFinishRideSurveyUseCaseProvider;
    this.batteryCheckerProvider = batteryCheckerProvider;
    this.resourceProvider = resourceProvider;
    this.bleScanReportControllerProvider = bleScanReportControllerProvider;
  }

  @Override
  public EndRideViewModel get() {
    // Arguments must stay in the order of newInstance's parameters. All five types differ, so a
    // swap would not compile, but the call order also fixes which provider is asked first.
    return newInstance(finishRideUseCaseProvider.get(), getFinishRideSurveyUseCaseProvider.get(), batteryCheckerProvider.get(), resourceProvider.get(), bleScanReportControllerProvider.get());
  }

  public static EndRideViewModel_Factory create(
      Provider<FinishRideUseCase> finishRideUseCaseProvider,
      Provider<GetFinishRideSurveyUseCase> getFinishRideSurveyUseCaseProvider,
      Provider<BatteryChecker> batteryCheckerProvider, Provider<ResourceProvider> resourceProvider,
      Provider<BLEScanReportController> bleScanReportControllerProvider) {
    return new EndRideViewModel_Factory(finishRideUseCaseProvider, getFinishRideSurveyUseCaseProvider, batteryCheckerProvider, resourceProvider, bleScanReportControllerProvider);
  }

  public static EndRideViewModel newInstance(FinishRideUseCase finishRideUseCase,
      GetFinishRideSurveyUseCase getFinishRideSurveyUseCase, BatteryChecker batteryChecker,
      ResourceProvider resourceProvider, BLEScanReportController bleScanReportController) {
    // Skips the providers entirely, so a test or other caller can pass its own instances.
    return new EndRideViewModel(finishRideUseCase, getFinishRideSurveyUseCase, batteryChecker, resourceProvider, bleScanReportController);
  }
}

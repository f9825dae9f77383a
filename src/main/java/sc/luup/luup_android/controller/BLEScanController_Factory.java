/*
 * Builds BLEScanController objects from three injected dependencies. The constructor or create()
 * stores one Provider per dependency. Each get() asks the providers for values in a fixed order:
 * the start-scan use case, then the stop-scan use case, then the service state holder. It passes
 * them to newInstance(), which calls the controller constructor. The factory keeps no controller
 * of its own, although the class is marked with singleton scope. Any single-instance behavior
 * therefore depends on whatever wraps this factory.
 */
package sc.luup.luup_android.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.common.service_state.ServiceStateHolder;
import sc.luup.luup_android.use_case.ble.StartScanBLEDevicesUseCase;
import sc.luup.luup_android.use_case.ble.StopScanBLEDevicesUseCase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BLEScanController_Factory implements Factory<BLEScanController> {
  private final Provider<StartScanBLEDevicesUseCase> startScanBLEDevicesUseCaseProvider;

  private final Provider<StopScanBLEDevicesUseCase> stopScanBLEDevicesUseCaseProvider;

  private final Provider<ServiceStateHolder> serviceStateHolderProvider;

  /**
   * The three providers are stored as given, with no null check; a null provider fails only later,
   * when get() dereferences it.
   */
  public BLEScanController_Factory(
      Provider<StartScanBLEDevicesUseCase> startScanBLEDevicesUseCaseProvider,
      Provider<StopScanBLEDevicesUseCase> stopScanBLEDevicesUseCaseProvider,
      Provider<ServiceStateHolder> serviceStateHolderProvider) {
    this.startScanBLEDevicesUseCaseProvider = startScanBLEDevicesUseCaseProvider;
    this.stopScanBLEDevicesUseCaseProvider = stopScanBLEDevicesUseCaseProvider;
    this.serviceStateHolderProvider = serviceStateHolderProvider;
  }

  @Override
  public BLEScanController get() {
    // Providers are resolved on every call rather than at construction, so dependencies are looked
    // up only when a controller is actually requested.
    return newInstance(startScanBLEDevicesUseCaseProvider.get(), stopScanBLEDevicesUseCaseProvider.get(), serviceStateHolderProvider.get());
  }

  public static BLEScanController_Factory create(
      Provider<StartScanBLEDevicesUseCase> startScanBLEDevicesUseCaseProvider,
      Provider<StopScanBLEDevicesUseCase> stopScanBLEDevicesUseCaseProvider,
      Provider<ServiceStateHolder> serviceStateHolderProvider) {
    return new BLEScanController_Factory(startScanBLEDevicesUseCaseProvider, stopScanBLEDevicesUseCaseProvider, serviceStateHolderProvider);
  }

  /**
   * Static path that skips the providers, letting a caller pass ready instances straight to the
   * controller constructor.
   */
  public static BLEScanController newInstance(StartScanBLEDevicesUseCase startScanBLEDevicesUseCase,
      StopScanBLEDevicesUseCase stopScanBLEDevicesUseCase,
      ServiceStateHolder serviceStateHolder) {
    return new BLEScanController(startScanBLEDevicesUseCase, stopScanBLEDevicesUseCase, serviceStateHolder);
  }
}

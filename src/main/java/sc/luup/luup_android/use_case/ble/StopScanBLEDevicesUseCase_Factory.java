/*
 * Supplies StopScanBLEDevicesUseCase to Dagger from one BLEScanRepository provider, in the same
 * way as the start-scan factory. Each get resolves the repository and constructs a new use case
 * through newInstance.
 */
package sc.luup.luup_android.use_case.ble;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.data.repository.BLEScanRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StopScanBLEDevicesUseCase_Factory implements Factory<StopScanBLEDevicesUseCase> {
  private final Provider<BLEScanRepository> bleRepositoryProvider;

  public StopScanBLEDevicesUseCase_Factory(Provider<BLEScanRepository> bleRepositoryProvider) {
    this.bleRepositoryProvider = bleRepositoryProvider;
  }

  @Override
  public StopScanBLEDevicesUseCase get() {
    return newInstance(bleRepositoryProvider.get());
  }

  public static StopScanBLEDevicesUseCase_Factory create(
      Provider<BLEScanRepository> bleRepositoryProvider) {
    return new StopScanBLEDevicesUseCase_Factory(bleRepositoryProvider);
  }

  public static StopScanBLEDevicesUseCase newInstance(BLEScanRepository bleRepository) {
    return new StopScanBLEDevicesUseCase(bleRepository);
  }
}

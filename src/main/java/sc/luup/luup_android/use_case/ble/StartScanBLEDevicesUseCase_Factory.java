/*
 * Supplies StartScanBLEDevicesUseCase to Dagger from a single BLEScanRepository provider. get
 * resolves the repository and passes it to newInstance, which builds a new use case on every call.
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
public final class StartScanBLEDevicesUseCase_Factory implements Factory<StartScanBLEDevicesUseCase> {
  private final Provider<BLEScanRepository> bleRepositoryProvider;

  public StartScanBLEDevicesUseCase_Factory(Provider<BLEScanRepository> bleRepositoryProvider) {
    this.bleRepositoryProvider = bleRepositoryProvider;
  }

  @Override
  public StartScanBLEDevicesUseCase get() {
    return newInstance(bleRepositoryProvider.get());
  }

  public static StartScanBLEDevicesUseCase_Factory create(
      Provider<BLEScanRepository> bleRepositoryProvider) {
    return new StartScanBLEDevicesUseCase_Factory(bleRepositoryProvider);
  }

  public static StartScanBLEDevicesUseCase newInstance(BLEScanRepository bleRepository) {
    return new StartScanBLEDevicesUseCase(bleRepository);
  }
}

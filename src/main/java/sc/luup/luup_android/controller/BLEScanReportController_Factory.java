/*
 * Builds BLEScanReportController objects by pairing a BLEScanRepository with a
 * BLEScanReportClient. get() resolves both providers, repository first, and passes the results to
 * newInstance(), which invokes the constructor. create() is only a static wrapper around the
 * factory constructor. No controller is cached here, so every get() makes a new one.
 */
package sc.luup.luup_android.controller;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.data.remote.client.BLEScanReportClient;
import sc.luup.luup_android.data.repository.BLEScanRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BLEScanReportController_Factory implements Factory<BLEScanReportController> {
  private final Provider<BLEScanRepository> bleScanRepositoryProvider;

  private final Provider<BLEScanReportClient> bleScanReportClientProvider;

  public BLEScanReportController_Factory(
      Provider<BLEScanRepository> bleScanRepositoryProvider,
      Provider<BLEScanReportClient> bleScanReportClientProvider) {
    this.bleScanRepositoryProvider = bleScanRepositoryProvider;
    this.bleScanReportClientProvider = bleScanReportClientProvider;
  }

  @Override
  public BLEScanReportController get() {
    // Both dependencies are fetched afresh from their providers on each call; whether they are
    // shared instances depends on those providers.
    return newInstance(bleScanRepositoryProvider.get(), bleScanReportClientProvider.get());
  }

  public static BLEScanReportController_Factory create(
      Provider<BLEScanRepository> bleScanRepositoryProvider,
      Provider<BLEScanReportClient> bleScanReportClientProvider) {
    return new BLEScanReportController_Factory(bleScanRepositoryProvider, bleScanReportClientProvider);
  }

  public static BLEScanReportController newInstance(BLEScanRepository bleScanRepository,
      BLEScanReportClient bleScanReportClient) {
    return new BLEScanReportController(bleScanRepository, bleScanReportClient);
  }
}

/*
 * Produces BLESmartScanInstructionStatusRepository from a single provider of the shared-preference
 * data source. The scope and qualifier metadata are empty. As a result, each get() call creates a
 * new, unscoped repository around whatever data source the provider returns at that moment.
 */
package sc.luup.luup_android.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import sc.luup.luup_android.data.local.CommonSharedPreferenceLocalDataSource;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BLESmartScanInstructionStatusRepository_Factory implements Factory<BLESmartScanInstructionStatusRepository> {
  private final Provider<CommonSharedPreferenceLocalDataSource> localDataSourceProvider;

  public BLESmartScanInstructionStatusRepository_Factory(
      Provider<CommonSharedPreferenceLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public BLESmartScanInstructionStatusRepository get() {
    // The data source is fetched on each call rather than at construction, so the provider's own
    // scoping decides whether repositories share one data source.
    return newInstance(localDataSourceProvider.get());
  }

  public static BLESmartScanInstructionStatusRepository_Factory create(
      Provider<CommonSharedPreferenceLocalDataSource> localDataSourceProvider) {
    return new BLESmartScanInstructionStatusRepository_Factory(localDataSourceProvider);
  }

  // Usable directly when a data source is already at hand.
  public static BLESmartScanInstructionStatusRepository newInstance(
      CommonSharedPreferenceLocalDataSource localDataSource) {
    return new BLESmartScanInstructionStatusRepository(localDataSource);
  }
}

/*
 * Tracks whether the BLE smart scan instruction has been shown, using one boolean in the common
 * shared-preference data source. A missing value reads as not shown, and markAsShown stores true.
 */
package sc.luup.luup_android.repository

import javax.inject.Inject
import sc.luup.luup_android.data.local.CommonSharedPreferenceLocalDataSource

class BLESmartScanInstructionStatusRepository
    @Inject
    constructor(
        private val localDataSource: CommonSharedPreferenceLocalDataSource,
    ) {
        fun checkInstructionAlreadyShown(): Boolean =
            localDataSource
                .get<Boolean>(CommonSharedPreferenceLocalDataSource.Keys.NewFeatureInstructionBLESmartScan)
                ?: false

        fun markAsShown() {
            localDataSource.put(
                value = CommonSharedPreferenceLocalDataSource.Keys.NewFeatureInstructionBLESmartScan,
                data = true,
            )
        }
    }

/*
 * Maps eleven repository interfaces to their Impl classes for the singleton component, so
 * injection sites depend only on the interfaces. Each @Binds method only aliases the
 * implementation type. Dagger must still be able to build each implementation type elsewhere in
 * the graph, and the parameter names play no part in that.
 */
package sc.luup.luup_android.data.repositoryimpl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import sc.luup.luup_android.data.repository.AppPreferenceRepository
import sc.luup.luup_android.data.repository.AreaRepository
import sc.luup.luup_android.data.repository.BLEScanRepository
import sc.luup.luup_android.data.repository.LaunchMessageReadLogRepository
import sc.luup.luup_android.data.repository.MapSettingRepository
import sc.luup.luup_android.data.repository.ProceedJustBeforeRideRepository
import sc.luup.luup_android.data.repository.ProfileInputSettingRepository
import sc.luup.luup_android.data.repository.ReceiptRepository
import sc.luup.luup_android.data.repository.ReserveRepository
import sc.luup.luup_android.data.repository.RidingColorSchemeRepository
import sc.luup.luup_android.data.repository.SearchHistoryRepository
import sc.luup.luup_android.data.repositoryimpl.AppPreferenceRepositoryImpl
import sc.luup.luup_android.data.repositoryimpl.AreaRepositoryImpl
import sc.luup.luup_android.data.repositoryimpl.BLEScanRepositoryImpl
import sc.luup.luup_android.data.repositoryimpl.LaunchMessageReadLogRepositoryImpl
import sc.luup.luup_android.data.repositoryimpl.MapSettingRepositoryImpl
import sc.luup.luup_android.data.repositoryimpl.ProceedJustBeforeRideRepositoryImpl
import sc.luup.luup_android.data.repositoryimpl.ProfileInputSettingRepositoryImpl
import sc.luup.luup_android.data.repositoryimpl.ReceiptRepositoryImpl
import sc.luup.luup_android.data.repositoryimpl.ReserveRepositoryImpl
import sc.luup.luup_android.data.repositoryimpl.RidingColorSchemeRepositoryImpl
import sc.luup.luup_android.data.repositoryimpl.SearchHistoryRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryBindModule {

	@Binds
	abstract fun bindAppPreferenceRepository(appPreferenceRepositoryImpl: AppPreferenceRepositoryImpl): AppPreferenceRepository

	@Binds
	abstract fun bindAreaRepository(areaRepositoryImpl: AreaRepositoryImpl): AreaRepository

	@Binds
	abstract fun bindBLEScanRepository(bleScanRepositoryImpl: BLEScanRepositoryImpl): BLEScanRepository

	@Binds
	abstract fun bindLaunchMessageReadLogRepository(launchMessageReadLogRepositoryImpl: LaunchMessageReadLogRepositoryImpl): LaunchMessageReadLogRepository

	@Binds
	abstract fun bindMapSettingRepository(profileInputSettingRepositoryImpl: MapSettingRepositoryImpl): MapSettingRepository

	@Binds
	abstract fun bindProceedJustBeforeRideRepositoryImpl(preRideInfoRepositoryImpl: ProceedJustBeforeRideRepositoryImpl): ProceedJustBeforeRideRepository

	@Binds
	abstract fun bindProfileInputSettingRepository(profileInputSettingRepositoryImpl: ProfileInputSettingRepositoryImpl): ProfileInputSettingRepository

	@Binds
	abstract fun bindReceiptRepository(receiptRepositoryImpl: ReceiptRepositoryImpl): ReceiptRepository

	@Binds
	abstract fun bindReserveRepository(reserveRepositoryImpl: ReserveRepositoryImpl): ReserveRepository

	@Binds
	abstract fun bindRidingColorSchemeRepositoryImpl(ridingColorSchemeRepositoryImpl: RidingColorSchemeRepositoryImpl): RidingColorSchemeRepository

	/**
	 * The return type is the key Dagger matches at injection sites. The method name and parameter
	 * name are only labels.
	 */
	@Binds
	abstract fun bindSearchHistoryRepository(searchHistoryRepositoryImpl: SearchHistoryRepositoryImpl): SearchHistoryRepository
}

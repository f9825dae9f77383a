/*
 * Tells Hilt which concrete class to inject for five repository interfaces. Each abstract @Binds
 * method maps one PrdImpl class to its interface in the application-wide singleton component, so a
 * class that asks for DeviceRepository receives DeviceRepositoryPrdImpl. Dagger generates the
 * wiring, and app code never calls these methods.
 */
package sc.luup.luup_android.data.repositoryimpl.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import sc.luup.luup_android.data.repository.BannerMessageRepository
import sc.luup.luup_android.data.repository.DeviceRepository
import sc.luup.luup_android.data.repository.LaunchMessageRepository
import sc.luup.luup_android.data.repository.RideStartMessageRepository
import sc.luup.luup_android.data.repository.SurveyRepository
import sc.luup.luup_android.data.repositoryimpl.BannerMessageRepositoryPrdImpl
import sc.luup.luup_android.data.repositoryimpl.DeviceRepositoryPrdImpl
import sc.luup.luup_android.data.repositoryimpl.LaunchMessageRepositoryPrdImpl
import sc.luup.luup_android.data.repositoryimpl.RideStartMessageRepositoryPrdImpl
import sc.luup.luup_android.data.repositoryimpl.SurveyRepositoryPrdImpl

/**
 * An interface may be bound only once among all modules installed in SingletonComponent. Binding
 * any of these interfaces again elsewhere makes Dagger fail the build with a duplicate binding.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class PrdRepositoryBindModule {

	@Binds
	abstract fun bindBannerMessageRepository(bannerMessageRepositoryPrdImpl: BannerMessageRepositoryPrdImpl): BannerMessageRepository

	@Binds
	abstract fun bindDeviceRepository(deviceRepositoryPrdImpl: DeviceRepositoryPrdImpl): DeviceRepository

	@Binds
	abstract fun bindLaunchMessageRepository(launchMessageRepositoryPrdImpl: LaunchMessageRepositoryPrdImpl): LaunchMessageRepository

	@Binds
	abstract fun bindRideStartMessageRepository(rideStartMessageRepositoryImpl: RideStartMessageRepositoryPrdImpl): RideStartMessageRepository

	@Binds
	abstract fun bindSurveyRepository(surveyRepositoryPrdImpl: SurveyRepositoryPrdImpl): SurveyRepository
}

/*
 * Maps four repository interfaces onto their service implementations in the singleton component.
 * Callers inject BehaviorRepository, EvaluationReportRepository, InternalStorageRepository or
 * MapPlaceRepository and receive the matching service.
 */
package sc.luup.luup_android.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import sc.luup.luup_android.coroutine.BehaviorService
import sc.luup.luup_android.coroutine.EvaluationReportService
import sc.luup.luup_android.coroutine.InternalStorageService
import sc.luup.luup_android.coroutine.MapPlaceService
import sc.luup.luup_android.data.repository.BehaviorRepository
import sc.luup.luup_android.data.repository.EvaluationReportRepository
import sc.luup.luup_android.data.repository.InternalStorageRepository
import sc.luup.luup_android.data.repository.MapPlaceRepository

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryBindModule {
    /**
     * These Binds methods carry no scope, so whether one service instance is shared depends on how
     * each service class is scoped itself. Dagger must be able to build every service, or the
     * graph fails at compile time.
     */
    @Binds
    abstract fun bindBehaviorRepository(repo: BehaviorService): BehaviorRepository

    @Binds
    abstract fun bindEvaluationReportRepository(repo: EvaluationReportService): EvaluationReportRepository

    @Binds
    abstract fun bindInternalStorageRepository(repo: InternalStorageService): InternalStorageRepository

    @Binds
    abstract fun bindMapPlaceRepository(repo: MapPlaceService): MapPlaceRepository
}

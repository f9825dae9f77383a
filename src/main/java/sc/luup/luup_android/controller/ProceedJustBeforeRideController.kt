/*
 * Wraps three use cases for the pre-ride proceed data. The download call fetches data for a serial
 * number, end port and location. The getter returns the use case's current value, and the clear
 * call drops its cache. Only the download path turns thrown exceptions into a Result; the other
 * two let them propagate.
 */
package sc.luup.luup_android.controller

import android.location.Location
import javax.inject.Inject
import javax.inject.Singleton
import sc.luup.luup_android.core.entity.ProceedJustBeforeRide
import sc.luup.luup_android.use_case.DownloadProceedJustBeforeRideUseCase
import sc.luup.luup_android.use_case.GetProceedJustBeforeRideUseCase
import sc.luup.luup_android.usecase.ClearProceedJustBeforeRideCacheUseCase

@Singleton
class ProceedJustBeforeRideController @Inject constructor(
    private val downloadProceedJustBeforeRideUseCase: DownloadProceedJustBeforeRideUseCase,
    private val getProceedJustBeforeRideUseCase: GetProceedJustBeforeRideUseCase,
    private val clearProceedJustBeforeRideCacheUseCase: ClearProceedJustBeforeRideCacheUseCase,
) {
    suspend fun downloadProceedJustBeforeRide(
        location: Location, serialNumber: String, endPortId: String, skipLocationCheck: Boolean
    ): Result<Unit> {
        return try {
            // Arguments are passed in the use case's order: serial number, end port, location,
            // then skip flag.
            downloadProceedJustBeforeRideUseCase(
                serialNumber, endPortId, location, skipLocationCheck
            )
            // The Result carries no data, only whether the use case returned without throwing.
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    fun clearProceedJustBeforeRideCache() {
        clearProceedJustBeforeRideCacheUseCase()
    }

    fun getProceedJustBeforeRide(): ProceedJustBeforeRide {
        return getProceedJustBeforeRideUseCase()
    }
}

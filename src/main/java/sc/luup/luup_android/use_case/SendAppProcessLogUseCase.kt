/*
 * On start, if the signed-in user has a current ride, later log uploads are tagged with that
 * ride's id and reservation flag and a restored-ride event is logged. The code then collects the
 * app process state flow, skipping its first value, and logs a background or foreground event for
 * each later state. Each of those events carries the ride id looked up again at that moment.
 * invoke suspends for as long as the status flow keeps emitting, so it belongs in a long-lived
 * coroutine.
 */
package sc.luup.luup_android.use_case

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.drop
import sc.luup.luup_android.core.entity.AppProcessState
import sc.luup.luup_android.core.entity.Ride
import sc.luup.luup_android.core.entity.analytics.AppEnterBackgroundEvent
import sc.luup.luup_android.core.entity.analytics.AppEnterForegroundEvent
import sc.luup.luup_android.core.entity.analytics.RideRestoredOnAppStartEvent
import sc.luup.luup_android.core.entity.analytics.base.AnalyticsEvent
import sc.luup.luup_android.coroutine.LogService
import sc.luup.luup_android.coroutine.RideService
import sc.luup.luup_android.coroutine.UserService
import sc.luup.luup_android.data.repository.AppProcessStateRepository

@Singleton
class SendAppProcessLogUseCase @Inject constructor(
    private val userService: UserService,
    private val rideService: RideService,
    private val logService: LogService,
    private val appProcessStateRepository: AppProcessStateRepository,
) {

    /**
     * Yields null when getUser throws, so a missing or unreadable user means no ride; exceptions
     * from rideService.getCurrentRide are not caught here and reach invoke.
     */
    private suspend fun getCurrentRide(): Ride? {
        val user = try {
            userService.getUser()
        } catch (e: Exception) {
            return null
        }

        return rideService.getCurrentRide(user.documentId, user.currentRideId)
    }

    private fun getAnalyticsEvent(appStatus: AppProcessState, rideId: String?): AnalyticsEvent {
        return when (appStatus) {
            is AppProcessState.Background -> AppEnterBackgroundEvent(rideId)
            is AppProcessState.Foreground -> AppEnterForegroundEvent(rideId)
        }
    }


    suspend operator fun invoke() {
        // 앱 실행 시 현재 ride가 있는 경우, 이후 업로드 되는 로그에 ride 관련 정보를 포함합니다.
        getCurrentRide()?.let {
            logService.updateRideInfo(rideId = it.documentId, isReserving = it.isReserving)
            logService.logEvent(RideRestoredOnAppStartEvent(rideId = it.documentId, isReserving = it.isReserving))
        }

        // drop(1) discards the first emitted status, so only states emitted after it produce
        // background or foreground events.
        appProcessStateRepository.getStatus()
            .drop(1)
            .collect {
                // 업로드하기 전에 최신 상태로 업데이트합니다.
                val ride = getCurrentRide()
                // rideId is null when there is no user or no current ride, and the event is still
                // logged without a ride.
                val event = getAnalyticsEvent(appStatus = it, rideId = ride?.documentId)
                logService.logEvent(event)
            }
    }
}

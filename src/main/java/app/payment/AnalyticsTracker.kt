/*
 * Sends each event to Firebase Analytics twice, once under its own name and once as a generic
 * "activity_log" entry tagged with event_name, and to AppsFlyer once, with the shared CommonParams
 * merged into every payload. setUserId pushes one id to Crashlytics and both services. The
 * companion's setRideInfo writes ride id and state into CommonParams, so they reach every later
 * event.
 */
package app.payment

import com.google.firebase.crashlytics.FirebaseCrashlytics

class AnalyticsTracker(
    private val firebaseAnalyticsLogService: MultiRoleAdapter,
    private val appsFlyerLogService: AppsFlyerContext,
) {
    var eventCallback: DispatchingLambda? = null

    fun setUserId(userId: String) {
        Logger.log("setUserId $userId")
        FirebaseCrashlytics.getInstance().setUserId(userId)
        firebaseAnalyticsLogService.setUserId(userId)
        appsFlyerLogService.setUserId(userId)
    }

    fun logEvent(event: EventLog) {
        val eventName = event.name
        // With map plus, event params override common ones on a shared key.
        val mapFirebase = CommonParams.toMap() + event.params
        Logger.log("FirebaseAnalytics eventName = $eventName, bundle = $mapFirebase")
        val bundle = mapFirebase.toBundle()
        firebaseAnalyticsLogService.logEvent(eventName, bundle)

        val mapActivityLog =
            CommonParams.toMap() + event.params + mapOf("event_name" to eventName)
        Logger.log("FirebaseAnalytics eventName = activity_log, bundle = $mapActivityLog")
        val bundleActivityLog = mapActivityLog.toBundle()
        firebaseAnalyticsLogService.logEvent("activity_log", bundleActivityLog)

        val mapAppsFlyer = CommonParams.toMap() + event.params
        Logger.log("Appsflyer eventName = $eventName, bundle = $mapAppsFlyer")
        appsFlyerLogService.logEvent(eventName, mapAppsFlyer)

        // Runs after all three sends; with no callback set, nothing happens.
        eventCallback?.invoke(
            EventLogWithTimeStamp(event)
        )
    }

    companion object {
        fun setRideInfo(id: String, rideState: RideState?) {
            CommonParams.rideId = id
            CommonParams.rideState = rideState
            Logger.log("updateRideInfo id=${CommonParams.rideId}, rideState=${CommonParams.rideState?.value}")
        }
    }
}

/*
 * A Timber tree that turns on Crashlytics collection when built and asks Crashlytics to check for
 * unsent reports. Each log call is reduced to its throwable.
 */
package sc.luup.luup_android.logger

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import timber.log.Timber

class LogTreeImpl : Timber.Tree() {

    init {
        // Enable Crashlytics during the app lifecycle
        Firebase.crashlytics.setCrashlyticsCollectionEnabled(true)

        // Check for unsent crash reports
        Firebase.crashlytics.checkForUnsentReports()
    }

    override fun log(
        priority: Int,
        tag: String?,
        message: String,
        t: Throwable?,
    ) {
        // Priority, tag and message are dropped. A call without a throwable sends nothing to
        // Crashlytics.
        t?.let { throwable ->
            Firebase.crashlytics.recordException(throwable)
        }
    }
}

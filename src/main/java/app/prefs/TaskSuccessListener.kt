/*
 * Routes a task's success result by type code: 0 logs a registration, 1 starts an
 * InAppMessageController, and anything else logs the result as an installation ID.
 */
package app.prefs

import app.ride.ui2.RideUiUtils
import com.google.android.gms.tasks.OnSuccessListener
import inappmessaging.InAppMessageController

class TaskSuccessListener(val type: Int) : OnSuccessListener<Any> {
    override fun onSuccess(result: Any) {
        when (type) {
            0 -> RegistrationSuccessLogger.instance.invoke(result)
            1 -> (result as InAppMessageController).start()
            else -> RideUiUtils.logHeadlessInfo("Starting InAppMessaging runtime with Installation ID " + result as String)
        }
    }
}

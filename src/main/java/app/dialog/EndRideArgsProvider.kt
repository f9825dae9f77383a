/*
 * Reads the end-ride launch values from the activity's intent and gives each a fallback, so a
 * missing extra never yields null. It also hands back the activity's view model store and default
 * creation extras.
 */
package app.dialog

import app.model.DeviceCategory
import app.model.DeviceType
import app.model.RideId
import app.model.UserId
import extensions.getParcelableExtraCompat
import sc.luup.luup_android.ui.end_ride.EndRideActivity

// Supplies the activity's intent arguments and view model owner values, selected by index.
class EndRideArgsProvider(
    private val activity: EndRideActivity,
    private val i: Int
) : () -> Any {
    override fun invoke(): Any = when (i) {
        // Index 0 falls back to KICKBOARD when the device type extra is missing or cannot be read.
        0 -> activity.intent.getParcelableExtraCompat(
            "extra_device_type",
            DeviceType::class.java
        )?.deviceCategory ?: DeviceCategory.KICKBOARD

        1 -> activity.intent.getStringExtra("extra_device_Serial_Number")
            ?: ""

        2 -> {
            val intExtra =
                activity.intent.getBooleanExtra("extra_is_problem_report_required", false)
            intExtra
        }

        // Index 3 and every index above 5 wrap a missing ID as an empty string rather than null.
        3 -> RideId(
            activity.intent.getStringExtra("extra_ride_id") ?: ""
        )

        4 -> activity.viewModelStore
        5 -> activity.defaultViewModelCreationExtras
        else -> UserId(
            activity.intent.getStringExtra("extra_user_id") ?: ""
        )
    }
}

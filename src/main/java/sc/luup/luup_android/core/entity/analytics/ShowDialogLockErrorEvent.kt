/*
 * Reports a lock-error dialog event to Firebase Analytics with a single button_type parameter
 * taken from the given ButtonType.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

class ShowDialogLockErrorEvent(buttonType: ButtonType) : FirebaseAnalyticsEvent {

    /**
     * Each constant carries the exact string sent as button_type. Renaming a constant leaves the
     * logged value unchanged, but editing its string changes it.
     */
    enum class ButtonType(val value: String) {
        TakeFinishRideimage("take_finish_rideimage"),
        ReportRideissue("report_rideissue")
    }

    private val buttonType: ButtonType = buttonType

    override fun buildParams(): Bundle {
        return bundleOf("button_type" to buttonType.value)
    }

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName
        get() = FirebaseAnalyticsEventName.SHOW_DIALOG_LOCK_ERROR

}

/*
 * Reports which button a user pressed on a launch popup, sending the same action and popup id to
 * Firebase Analytics, AppsFlyer and App Events. The three builders repeat the same two keys, so a
 * renamed or added key has to be changed in all three to keep the targets consistent.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

class LaunchPopupActionEvent(private val action: Action, private val messageId: String) :
    FirebaseAnalyticsEvent,
    AppsflyerEvent,
    AppEventsEvent {

    /**
     * Only the lowercase value string is sent, never the enum name, so PRIMARY goes out as
     * "primary".
     */
    enum class Action(val value: String) {
        PRIMARY("primary"),
        GENERAL("general");
    }

    override fun buildParams(): Bundle =
        bundleOf(
            "action" to action.value,
            "popup_id" to messageId
        )

    /**
     * messageId is sent under the key popup_id here and in both Bundle builders.
     */
    override fun buildProperties(): HashMap<String, Any> = hashMapOf(
        "action" to action.value,
        "popup_id" to messageId
    )

    override fun buildParameters(): Bundle = bundleOf(
        "action" to action.value,
        "popup_id" to messageId
    )

    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName get() =
        FirebaseAnalyticsEventName.LAUNCH_POPUP_ACTION

    override val appsflyerEventName: AppsflyerEventName get() =
        AppsflyerEventName.LAUNCH_POPUP_ACTION

    override val appEventsEventName: AppEventsEventName get() =
        AppEventsEventName.LAUNCH_POPUP_ACTION
}

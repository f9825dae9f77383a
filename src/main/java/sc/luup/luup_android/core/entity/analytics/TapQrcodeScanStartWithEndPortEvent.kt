/*
 * Names the scan-start-with-end-port event for Firebase alone. It holds no state and supplies no
 * parameters of its own.
 */
package sc.luup.luup_android.core.entity.analytics

import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

class TapQrcodeScanStartWithEndPortEvent : FirebaseAnalyticsEvent {
    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName
        get() = FirebaseAnalyticsEventName.TAP_QRCODE_SCAN_START_WITH_END_PORT
}

/*
 * Marks the start of a QR code scan for three analytics interfaces and carries no parameters. It
 * only supplies the event name for each interface. It holds no state, so instances differ in
 * nothing, but since it is not a data class, equality is by identity.
 */
package sc.luup.luup_android.core.entity.analytics

import sc.luup.luup_android.core.entity.analytics.base.AppEventsEvent
import sc.luup.luup_android.core.entity.analytics.base.AppEventsEventName
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

class TapQrcodeScanStartEvent :
    FirebaseAnalyticsEvent, AppsflyerEvent, AppEventsEvent {
    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName
        get() = FirebaseAnalyticsEventName.TAP_QRCODE_SCAN_START

    override val appsflyerEventName: AppsflyerEventName
        get() = AppsflyerEventName.TAP_QRCODE_SCAN_START

    override val appEventsEventName: AppEventsEventName
        get() = AppEventsEventName.TAP_QRCODE_SCAN_START
}

/*
 * Builds the purchase event for Firebase and Appsflyer from the payment amount, end port and
 * device. The currency is always "JPY", and the two sinks receive differently keyed data built
 * from the same amount.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle

import androidx.core.os.bundleOf

import com.appsflyer.AFInAppEventParameterName

import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEvent
import sc.luup.luup_android.core.entity.analytics.base.AppsflyerEventName
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

class PurchaseEvent(
    private val paymentAmount: Int,
    private val endPortId: String,
    private val deviceId: String,
) : FirebaseAnalyticsEvent, AppsflyerEvent {
    /**
     * The Firebase bundle puts the same Int amount under both price and value, e.g. 300 gives
     * price 300 and value 300.
     */
    override fun buildParams(): Bundle = bundleOf(
        "deviceId" to deviceId,
        "port_id" to endPortId,
        "price" to paymentAmount,
        "currency" to "JPY",
        "value" to paymentAmount,
    )

    /**
     * The Appsflyer properties use the SDK's standard revenue and currency parameter names and
     * carry neither the port nor the device id.
     */
    override fun buildProperties(): HashMap<String, Any> = hashMapOf(
        AFInAppEventParameterName.REVENUE to paymentAmount,
        AFInAppEventParameterName.CURRENCY to "JPY"
    )

    override val appsflyerEventName: AppsflyerEventName
        get() = AppsflyerEventName.PURCHASE
    override val firebaseAnalyticsEventName get() = FirebaseAnalyticsEventName.PURCHASE
}

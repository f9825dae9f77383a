/*
 * Reports a search result selection to Firebase Analytics under SEARCH_RESULT_SELECTION. It sends
 * the same three keys as SearchByKeywordEvent: result_lat, result_lng and query_text.
 */
package sc.luup.luup_android.core.entity.analytics

import android.os.Bundle
import androidx.core.os.bundleOf
import sc.luup.luup_android.core.entity.LuupLocation
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEvent
import sc.luup.luup_android.core.entity.analytics.base.FirebaseAnalyticsEventName

class SearchResultSelectionEvent(
    private val location: LuupLocation,
    private val queryText: String,
) : FirebaseAnalyticsEvent {
    override val firebaseAnalyticsEventName: FirebaseAnalyticsEventName
        get() = FirebaseAnalyticsEventName.SEARCH_RESULT_SELECTION

    /**
     * Values are read from location when called, so the Bundle reflects its coordinates at that
     * moment.
     */
    override fun buildParams(): Bundle = bundleOf(
        "result_lat" to location.latitude,
        "result_lng" to location.longitude,
        "query_text" to queryText
    )
}

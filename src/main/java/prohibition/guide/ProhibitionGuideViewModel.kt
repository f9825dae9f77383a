/*
 * Holds the guide repository and a BrarobexModalBottomSheetEventManager whose lastEventTime starts
 * at Duration.ZERO, extending AnalyticsTracker.
 */
package prohibition.guide

import base.AnalyticsTracker
import kotlin.time.Duration
import app.data.remote.ProhibitionGuideRepository

class ProhibitionGuideViewModel(
    val prohibitionGuideRepository: ProhibitionGuideRepository,
) : AnalyticsTracker() {

    val state = BrarobexModalBottomSheetEventManager().apply {
        lastEventTime = Duration.ZERO
    }
}

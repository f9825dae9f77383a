/*
 * Restarts MapStateCollector2 each time the activity resumes and cancels it when the activity
 * leaves RESUMED, so map events are handled only while it is resumed.
 */
package app.location

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import sc.luup.luup_android.ui.map2.Map2Activity

internal suspend fun MapUiCollector(activity: Map2Activity) {
    activity.`repeatOnLifecycle`(
        Lifecycle.State.RESUMED
    ) {
        MapStateCollector2(activity)
    }
}

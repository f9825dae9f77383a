/*
 * Runs MapStartCoroutine each time the activity reaches RESUMED and cancels it when the activity
 * drops below that state; the call suspends until the lifecycle is destroyed.
 */
package app.location

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import sc.luup.luup_android.ui.map2.Map2Activity

internal suspend fun MapActivityLifecycleCollector(activity: Map2Activity) {
    activity.`repeatOnLifecycle`(
        Lifecycle.State.RESUMED
    ) {
        MapStartCoroutine(this@repeatOnLifecycle, activity)
    }
}

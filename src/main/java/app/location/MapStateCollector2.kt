/*
 * Collects the view model's map events into a ProfileLoadTask bound to the activity.
 */
package app.location

import sc.luup.luup_android.ui.map2.Map2Activity

internal suspend fun MapStateCollector2(activity: Map2Activity) {
    activity.getMapViewModel().mapEvents.collect(
        ProfileLoadTask(activity, 1)
    )
}

/*
 * Decides from the app's task list whether the app is just starting. It sums the activity counts
 * across all tasks and checks that the only activity is the router screen.
 */
package sc.luup.luup_android.ui.router.logic

import android.app.ActivityManager
import android.content.ComponentName

import sc.luup.luup_android.ui.router.RouterActivity

data class AppTasks(private val elements: List<ActivityManager.AppTask> = emptyList()) {
    private fun getNumberOfActivities(): Int {
        var numberOfActivities = 0
        for (element in elements) {
            numberOfActivities += element.taskInfo.numActivities
        }
        return numberOfActivities
    }

    /**
     * Keeps the text after the last dot of the class name, so a.b.RouterActivity becomes
     * RouterActivity, which matches the router's simpleName.
     */
    private fun ComponentName.shortName(): String = className.split(".").last()

    fun isBooting(): Boolean {
        // An empty task list sums to 0, so the && stops before first() is called and the result is
        // false.
        return getNumberOfActivities() == 1 && elements.first().taskInfo.baseActivity?.shortName() == ROUTER_ACTIVITY_NAME
    }

    companion object {
        private val ROUTER_ACTIVITY_NAME: String = RouterActivity::class.java.simpleName
    }
}

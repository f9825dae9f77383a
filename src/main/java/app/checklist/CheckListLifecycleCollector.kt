/*
 * Collects the check list's view-model events only while the activity is resumed, starting a fresh
 * CheckListStateCollector each time it resumes.
 */
package app.checklist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import sc.luup.luup_android.ui.check_list.CheckListActivity

class CheckListLifecycleCollector(
    private val activity: CheckListActivity
) {
    /**
     * repeatOnLifecycle suspends until the activity is destroyed, cancelling the inner block
     * whenever the state drops below RESUMED.
     */
    suspend fun run() {
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            CheckListStateCollector(activity = activity).run()
        }
    }
}

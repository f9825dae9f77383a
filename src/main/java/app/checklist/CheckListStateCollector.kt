/*
 * Forwards each event from the view model's eventStateFlow to an EffectCollector bound to the
 * activity, suspending for as long as collection runs.
 */
package app.checklist

import app.ui.dispatch.EffectCollector
import sc.luup.luup_android.ui.check_list.CheckListActivity

class CheckListStateCollector(
    private val activity: CheckListActivity
) {
    suspend fun run() {
        activity.checkListViewModel.eventStateFlow.collect(
            EffectCollector(
                activity = activity
            )
        )
    }
}

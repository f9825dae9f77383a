/*
 * Collects ViewModel events only while the activity is RESUMED and passes the issue token of
 * OpenMachiPassInAppBrowser events to the activity.
 */
package app.account.ui2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import sc.luup.luup_android.ui.account.AccountSettingActivity

/**
 * ライフサイクルと観測を束ねる小さな実行器。
 */
class AccountSettingLifecycleCollector(
    private val activity: AccountSettingActivity,
) {
    /**
     * RESUMED の間、ViewModel のイベントを収集する。
     */
    suspend fun collect() {
        // Collection is cancelled when the activity drops below RESUMED and restarts when it
        // returns, so events are not handled while it is paused.
        activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            val viewModel: AccountViewModel = activity.getViewModel()
            viewModel.events.collect { event ->
                if (event is OpenMachiPassInAppBrowser) {
                    activity.handleOpenMachiPassEvent(event.issueToken)
                }
            }
        }
    }
}

/*
 * After a one-second pause, marks the screen initialized, runs ViewModelAction 5, and passes a
 * not-yet-started resetCountLambda job to resetFlagAfterDelay on Dispatchers.Default.
 */
package app.location

import androidx.lifecycle.viewModelScope
import app.model.Port2
import app.ui.screens.isInitialized
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun LocationViewModel.delayedLaunchTask(ports: List<Port2>) {
    delay(1000)

    // Because the job is LAZY, resetCountLambda does not run here; it runs only once something
    // starts or joins the job.
    val msg = viewModelScope.launch(start = CoroutineStart.LAZY) {
        resetCountLambda(ports)
    }

    val updateAllPortsAction = ViewModelAction(this, 5)
    isInitialized = true
    updateAllPortsAction()

    viewModelScope.launch(Dispatchers.Default) {
        resetFlagAfterDelay(msg)
    }

}

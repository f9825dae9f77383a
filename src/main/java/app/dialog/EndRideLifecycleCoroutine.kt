/*
 * Coroutine body that reruns EndRideLaunchLambda each time the activity reaches RESUMED and
 * cancels it when the activity drops below that state. It suspends until the lifecycle is
 * destroyed.
 */
package app.dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import sc.luup.luup_android.ui.end_ride.EndRideActivity

class EndRideLifecycleCoroutine(
    private val activity: EndRideActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(
            Lifecycle.State.RESUMED,
            EndRideLaunchLambda(activity, null)
        )
    }
}

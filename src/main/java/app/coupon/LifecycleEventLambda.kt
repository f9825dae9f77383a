/*
 * Reacts only to ON_RESUME, taking the snackbar scheduled for the COUPON target from the view
 * model's scheduler and showing it through snackbarState; a null result shows nothing, and every
 * other event is ignored.
 */
package app.coupon

import androidx.lifecycle.Lifecycle
import app.ui.shared.SnackbarTarget
import kotlin.jvm.internal.Lambda

/** Shows a snackbar scheduled for the coupon screen once the screen resumes. */
class LifecycleEventLambda(
    val viewModel: CouponViewModel,
) : Lambda<Unit>(1), (Lifecycle.Event) -> Unit {

    override fun invoke(event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                val scheduled = viewModel.snackbarScheduler.consume(SnackbarTarget.COUPON)
                if (scheduled != null) {
                    viewModel.snackbarState.showSnack(scheduled.snackbar)
                }
            }

            else -> {}
        }
    }
}

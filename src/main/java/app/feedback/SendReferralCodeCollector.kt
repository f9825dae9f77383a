/*
 * Runs the finish-ride request inside the owner's loading wrapper, then navigates to the given
 * destination on success or shows an error on failure.
 */
package app.feedback

import analytics.events.EventLog
import app.buttons.ButtonType
import app.dialog.NavEvent
import app.dialog.Navigate
import app.dialog2.toDialogState
import sc.luup.luup_android.core.entity.FirebaseFunctionsCommonException

internal class SendReferralCodeCollector(
    private val owner: FinishRideRequestCollectorOwner,
    private val flow: NavEvent,
    private val buttonType: ButtonType,
) {
    suspend fun collect() {
        owner.runWithLoading { FinishRideRequestCollector(owner)() }
            .onSuccess {
                owner.effects.send(Navigate(flow))
            }
            .onFailure { throwable ->
                val dialogs = owner.dialogs
                // Firebase function errors are logged under the button's name and shown as a
                // mapped dialog, while any other failure goes to the generic exception display.
                if (throwable is FirebaseFunctionsCommonException) {
                    dialogs.owner.analytics.tracker.log(EventLog(buttonType.name))
                    dialogs.showDialog(throwable.toDialogState())
                } else {
                    dialogs.showException(throwable)
                }
            }
    }
}

/*
 * Holds the remote-config notification text and the stream of sheet-opening events for the screen.
 * Creating the view model starts a fetch of the text. Each button callback launches its own
 * coroutine in viewModelScope, and these are cancelled when the view model is cleared.
 */
package drabemex

import Dg.j_2
import Eg.d_2
import Eg.j0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import events.EventManager
import app.ui.shared.a_2
import kotlinx.coroutines.launch
import repository.RemoteConfigRepository
import state.ValueHolder

class DrabeMexViewModel(
    val remoteConfigRepository: RemoteConfigRepository,
    val eventManager: EventManager
) : ViewModel() {

    val notificationTextMutable = ValueHolder(2)
    /**
     * Exposes the same holder under a read-only name. FetchTrafficRuleNotificationText writes
     * through notificationTextMutable.
     */
    val notificationText: ValueHolder = notificationTextMutable

    val sheetEventsMutable: j_2 = a_2.e(0, 7, null)
    /**
     * The Show* classes emit into sheetEventsMutable, and the screen observes the view returned by
     * j0_2.u.
     */
    val sheetEvents: d_2 = j0_2.u(sheetEventsMutable)

    /**
     * Every click launches a new coroutine, so quick repeated clicks can queue more than one
     * emission. onCloseClick does nothing.
     */
    val actions = Actions(
        onCloseClick = {

        },
        onTakeDrabeMexClick = {
            viewModelScope.launch {
                ShowDrabeMexNotification(this@DrabeMexViewModel).run()
            }
        },
        onPreviewThenTakeTestClick = {
            viewModelScope.launch {
                ShowDrabeMexPreparation(this@DrabeMexViewModel).run()
            }
        }
    )

    /**
     * Runs once for each view model instance and fills the text in the background.
     */
    init {
        viewModelScope.launch {
            FetchTrafficRuleNotificationText(this@DrabeMexViewModel).run()
        }
    }

}

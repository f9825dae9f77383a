/*
 * A Hilt-injected view model that forwards analytics events to the injected LogService and exposes
 * an untyped event channel as a flow.
 */
package ui.trafficrule

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import sc.luup.luup_android.coroutine.LogService
import sc.luup.luup_android.core.entity.analytics.base.AnalyticsEvent

@HiltViewModel
internal class PreparationViewModel @Inject constructor(
    private val logService: LogService,
) : ViewModel() {

    /**
     * Without a capacity this is a rendezvous channel: a send suspends until the flow's single
     * collector takes the item.
     */
    val eventChannel = Channel<Any>()
    val event: Flow<Any> = eventChannel.receiveAsFlow()

    /**
     * Logs through the app's log service, once per call.
     */
    fun logEvent(event: AnalyticsEvent) {
        logService.logEvent(event)
    }

}

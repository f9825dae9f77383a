/*
 * Holds the account screen's state: a one-shot stream of AdaptiveString events fed by a channel,
 * and a bottom sheet state exposed read-only. showError logs the throwable, sets the current sheet
 * state's mode to MAIN, and then asks eventSender to show an error dialog built from a string
 * resource.
 */
package app.account.ui2

import androidx.lifecycle.ViewModel
import auth.phone.GetNearByPortsUseCase
import app.data.remote.PortApiConfigSource
import app.feedback.EmptyPlaceholder
import errors.errorDialog
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import logging.Logger2
import app.ui.luup.BottomSheetState
import app.ui.luup.UiStatus
import app.ui4.AdaptiveString
import app.ride.UserDispatcherHolder
import app.api.GetUserUseCase

class AccountViewModel(
    private val remoteConfigRepository: PortApiConfigSource,
    private val getUserUseCase: GetUserUseCase,
    private val logoutUseCase: GetNearByPortsUseCase,
    private val getIssueTokenUseCase: UserDispatcherHolder
) : ViewModel() {
    private val events = Channel<AdaptiveString>()

    /**
     * receiveAsFlow hands each sent element to exactly one collector, so events are consumed once.
     */
    val state = events.receiveAsFlow()

    private val dispatchers = MutableStateFlow(BottomSheetState())

    /**
     * This read-only view lets observers watch the sheet state without replacing it, while writes
     * stay inside the view model.
     */
    val dispatcherRef = dispatchers.asStateFlow()

    private val eventSender = EmptyPlaceholder()

    suspend fun showError(
        throwable: Throwable
    ) {
        Logger2.debug(throwable)

        dispatchers.value.mode = UiStatus.MAIN

        eventSender.showDialog(
            dialogModelError = errorDialog(
                message = AdaptiveString(2131886278)
            )
        )
    }
}

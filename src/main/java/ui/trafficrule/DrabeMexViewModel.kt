/*
 * Holds the rule-test webview screen's state and wires page callbacks to it. On creation and on
 * each reload request, it launches LoadingStateCoroutine to fetch a webview token into state. Page
 * URLs go both to state and to the event manager's URI, and a close launches
 * CloseTestLogCoroutine, all in viewModelScope.
 */
package ui.trafficrule

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dialog.DialogActions
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.data.remote.WebviewTokenRepository
import app.ui.compose2.WebTestActions
import uistate.TrafficRuleTestUiState

internal class DrabeMexViewModel(
	val webviewTokenRepository: WebviewTokenRepository,
	val eventManager: TrafficRuleEventManager,
) : ViewModel() {

	val state = TrafficRuleTestUiState()
	val uiState: TrafficRuleTestUiState = state

	/**
	 * Created without a capacity, so it is a rendezvous channel; receiveAsFlow gives each event to
	 * one collector only.
	 */
	val eventChannel = Channel<DrabeMexEvent>()
	val event: Flow<DrabeMexEvent> = eventChannel.receiveAsFlow()

	val dispatcher = DialogActions(this)

	init {
		viewModelScope.launch {
			LoadingStateCoroutine(viewModel = this@DrabeMexViewModel).invoke()
		}
	}

	/**
	 * The five lambdas, in order: relaunch token loading, store a page URL in state, parse a URL
	 * into the event manager's URI, clear hasAutoLoaded, and log the close tap.
	 */
	val actions = WebTestActions(
		{
			viewModelScope.launch {
				LoadingStateCoroutine(viewModel = this@DrabeMexViewModel).invoke()
			}
		},
		{ url: String -> state.setPageUrl(url) },
		{ url: String -> eventManager.uri = Uri.parse(url) },
		{ state.hasAutoLoaded = false },
		{
			viewModelScope.launch {
				CloseTestLogCoroutine(viewModel = this@DrabeMexViewModel).invoke()
			}
		},
	)

}

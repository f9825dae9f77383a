package ui.trafficrule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dialog.DialogActions
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import trafficruleui.PreparationActions

internal class PreparationViewModel(
    val eventManager: TrafficRuleEventManager,
) : ViewModel() {

    val eventChannel = Channel<Any>()
    val event: Flow<Any> = eventChannel.receiveAsFlow()

    val dispatcher = DialogActions(this)

    /**
     * The only action: log the back tap and go back, launched in viewModelScope so it is cancelled
     * with the view model.
     */
    val actions = PreparationActions {
        viewModelScope.launch {
            BackToPreparationCoroutine(viewModel = this@PreparationViewModel).invoke()
        }
    }

}

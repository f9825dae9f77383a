/*
 * Backs each UI state property with Compose snapshot state, so writes from the view model
 * recompose readers; values start empty or false.
 */
package sc.luup.luup_android.ui.subscription.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class MutableSubscriptionUiState : SubscriptionUiState {
    override var token: String by mutableStateOf("")

    override var isForMainFrame: Boolean by mutableStateOf(false)

    override var isLoading: Boolean by mutableStateOf(false)
}

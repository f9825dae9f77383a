/*
 * Holds the remote config repository and one UiState, published under both mutableState and state
 * as the same object.
 */
package app.contact

import androidx.lifecycle.ViewModel
import repository.RemoteConfigRepository
import uistate.UiState

class ContactViewModel(
	val remoteConfigRepository: RemoteConfigRepository
) : ViewModel() {
	val mutableState = UiState(4)
	val state = mutableState
}

/*
 * Backs PreparationUiState with Compose snapshot state, so each write triggers recomposition of
 * the composables reading that property; it starts loading, with default page content and no
 * error.
 */
package sc.luup.luup_android.ui.preparation.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import sc.luup.luup_android.core.entity.RidePreparationPageContent

class MutablePreparationUiState : PreparationUiState {

    override var contentState: PreparationUiState.ContentState by mutableStateOf(PreparationUiState.ContentState.LOADING)

    override var ridePreparationPageContent: RidePreparationPageContent by mutableStateOf(RidePreparationPageContent())

    override var showRidePreparationPageContentError: Throwable? by mutableStateOf(null)
}

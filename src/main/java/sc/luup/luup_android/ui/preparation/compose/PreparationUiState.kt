/*
 * Read-only state for the preparation screen; @Stable tells Compose that property changes are
 * observable, so recomposition can be skipped when nothing changed.
 */
package sc.luup.luup_android.ui.preparation.compose

import androidx.compose.runtime.Stable
import sc.luup.luup_android.core.entity.RidePreparationPageContent

@Stable
interface PreparationUiState {
    val contentState: ContentState
    val ridePreparationPageContent: RidePreparationPageContent
    val showRidePreparationPageContentError: Throwable?

    enum class ContentState { LOADING, MAIN_CONTENT }
}

/*
 * Mirrors the repository's current notice into a UI state flow for the bottom sheet and passes
 * dismissal on to the presenter. Collection starts in init and runs until the ViewModel's scope is
 * cancelled.
 */
package prohibition.guide

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.remote.ProhibitionGuideRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class ProhibitionGuideBottomSheetViewModel(
    repository: ProhibitionGuideRepository,
    private val presenter: ProhibitionGuidePresenter,
    private val eventManager: ProhibitionGuideBottomSheetEventManager
) : ViewModel() {

    /**
     * Starts empty so collectors get a value before the repository emits.
     */
    private val _uiState = MutableStateFlow(ProhibitionGuideBottomSheetUiState(null, emptyList()))
    val uiState: StateFlow<ProhibitionGuideBottomSheetUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // A null notice gives a null id and an empty guide list, not an error.
            repository.state.collect { prohibitionNotice ->
                _uiState.value = ProhibitionGuideBottomSheetUiState(
                    prohibitionNotice?.prohibitionNoticeId,
                    prohibitionNotice?.prohibitionGuides.orEmpty(),
                )
            }
        }
    }

    fun dismiss() {
        viewModelScope.launch {
            presenter.dismiss()
        }
    }
}

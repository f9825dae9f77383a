/*
 * Holds the contact screen's UI state and copies the FAQ list from the injected remote config use
 * case into it when asked.
 */
package sc.luup.luup_android.ui.contact

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import sc.luup.luup_android.ui.contact.compose.MutableContactPageUiState
import sc.luup.luup_android.use_case.GetRemoteConfigUseCase

@HiltViewModel
class ContactViewModel @Inject constructor(
    var remoteConfig: GetRemoteConfigUseCase
) : ViewModel() {

    private val _uiState = MutableContactPageUiState()
    val uiState: MutableContactPageUiState = _uiState

    /**
     * Until this runs, faqList stays null, and each call replaces it with the current remote
     * config value.
     */
    fun getFaqList() {
        _uiState.faqList = remoteConfig.popularFaqs
    }
}

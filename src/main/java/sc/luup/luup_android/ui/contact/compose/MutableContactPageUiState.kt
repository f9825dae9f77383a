/*
 * Compose-backed contact page state: assigning faqList triggers recomposition in composables
 * reading it, and it starts as null.
 */
package sc.luup.luup_android.ui.contact.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import sc.luup.luup_android.core.entity.PopularFaq

class MutableContactPageUiState: ContactPageUiState {
    override var faqList: List<PopularFaq?>? by mutableStateOf(null)
}

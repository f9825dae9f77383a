/*
 * Read-only contact page state, whose FAQ list and its entries may be null.
 */
package sc.luup.luup_android.ui.contact.compose

import androidx.compose.runtime.Stable
import sc.luup.luup_android.core.entity.PopularFaq

@Stable
interface ContactPageUiState {
    val faqList: List<PopularFaq?>?
}

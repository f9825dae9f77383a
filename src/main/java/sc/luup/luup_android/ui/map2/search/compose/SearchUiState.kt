/*
 * Holds the address search screen state as one immutable value: query, results, history, chosen
 * place, loading flag and pending one-off effects, where null means no effect is waiting to be
 * handled.
 */
package sc.luup.luup_android.ui.map2.search.compose

import androidx.compose.runtime.Stable
import sc.luup.luup_android.core.entity.search.SearchAddress
import sc.luup.luup_android.core.entity.search.SearchPlace

@Stable
data class SearchUiState(
    val currentSearchWord: String? = null,
    val searchAddressResults: List<SearchAddress.Result> = emptyList(),
    val searchAddressHistories: List<SearchAddress.History> = emptyList(),
    val place: SearchPlace? = null,
    val isLoading: Boolean = false,
    val scrollTop: SearchUiEffect.ScrollTop? = null,
    val failureSearch: SearchUiEffect.FailureSearch? = null
)

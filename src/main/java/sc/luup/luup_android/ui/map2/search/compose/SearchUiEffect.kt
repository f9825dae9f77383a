/*
 * One-off search screen events: a failed search with its message resource, or a scroll to the top.
 */
package sc.luup.luup_android.ui.map2.search.compose

import androidx.annotation.StringRes

sealed class SearchUiEffect {
    data class FailureSearch(@StringRes val errorMessageRes: Int = 0): SearchUiEffect()
    object ScrollTop: SearchUiEffect()
}

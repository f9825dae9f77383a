/*
 * Lazy-list item content that draws EmptyText, shared as one lambda.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val nearByPortEmptyTextItem: @Composable LazyItemScope.() -> Unit = {
    EmptyText()
}

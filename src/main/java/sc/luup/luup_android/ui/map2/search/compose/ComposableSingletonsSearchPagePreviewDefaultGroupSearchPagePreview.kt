/*
 * Wraps SearchPagePreview in a single composable lambda, stored as a mutable field of this object.
 */
package sc.luup.luup_android.ui.map2.search.compose

import androidx.compose.runtime.Composable

object `ComposableSingletons$SearchPagePreviewDefaultGroupSearchPagePreviewKt` {
    //region DefaultGroup SearchPagePreview

    internal var lambda_1: @Composable () -> Unit =
        {
            SearchPagePreview()
        }

    //endregion
}

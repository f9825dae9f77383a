/*
 * Runs content with LocalOverscrollConfiguration set to null, turning off the overscroll effect
 * for scrollables inside; the opt-in is needed because that local is experimental.
 */
package sc.luup.luup_android.ui.common.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun NoOverScrollProvider(
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        value = LocalOverscrollConfiguration provides null,
    ) {
        content()
    }
}

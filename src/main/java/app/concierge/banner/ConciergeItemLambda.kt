/*
 * Provides the fixed lazy-list items around the banners: a title section placed before them and an
 * 8 dp spacer placed after the last one.
 */
package app.concierge.banner

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sheet.TitleSection

internal val ComposeSpacerLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(8.dp))
}

internal val ConciergeItemTitleLambda: @Composable LazyItemScope.() -> Unit = {
    TitleSection(4)
}

/*
 * Wraps the Material3 Card so that cards take their default colours from LuupCardDefaults, with
 * every other argument passed straight through.
 */
package sc.luup.luup_android.core.designsystem.compose.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Material3 Card with the theme's container colour and no elevation unless one is passed.
 */
@Composable
fun LuupCard(
    modifier: Modifier = Modifier,
    shape: Shape = CardDefaults.shape,
    colors: CardColors = LuupCardDefaults.cardColors(),
    elevation: CardElevation = CardDefaults.cardElevation(),
    border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Unit = {},
) {
    // Colours passed by the caller replace the theme colours completely. The default content is an
    // empty lambda, so a card built with no content argument is drawn empty.
    Card(
        modifier = modifier,
        shape = shape,
        colors = colors,
        elevation = elevation,
        border = border,
        content = content,
    )
}

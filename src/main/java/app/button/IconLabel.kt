/*
 * Draws a fixed 64 dp clickable cell holding a tinted icon and reports its index to a shared click
 * handler.
 */
package app.button

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

/**
 * Unlike the text cell, the box ignores grid metrics, and iconSize only sizes the icon inside it.
 */
@Composable
internal fun IconLabel(onClick: (Int) -> Unit, index: Int, iconRes: Int, iconSize: Int, textColor: Color) =
    Box(
        modifier = Modifier
            .size(64.dp)
            .clickable(onClick = { onClick(index) }),
        contentAlignment = Alignment.Center
    ) {
        // A null contentDescription leaves the icon without an accessibility label.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = textColor,
            modifier = Modifier.size(iconSize.dp),
        )
    }

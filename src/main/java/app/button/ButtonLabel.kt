/*
 * Draws a square clickable text cell sized by the size bag and reports its index to a shared click
 * handler.
 */
package app.button

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalTextStyles

/**
 * The side is itemSize in dp, so the cell is 44 dp while maxWidth is still zero.
 */
@Composable
internal fun ButtonLabel(sizeBag: ButtonSizeBag, onClick: (Int) -> Unit, index: Int, label: String, textColor: Color) =
    Box(
        modifier = Modifier
            .size(sizeBag.itemSize.dp)
            .clickable(onClick = { onClick(index) }),
        contentAlignment = Alignment.Center
    ) {
        // The explicit 20 sp overrides the theme style's font size.
        Text(
            text = label,
            color = textColor,
            fontSize = 20.sp,
            style = LocalTextStyles.current.buttonLabel
        )
    }

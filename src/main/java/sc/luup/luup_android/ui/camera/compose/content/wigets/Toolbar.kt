/*
 * Shows a 72dp full-width toolbar on the overlay color with a white back-arrow icon button on the
 * left. The button calls onPrevButtonClick.
 */
package sc.luup.luup_android.ui.camera.compose.content.wigets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme

@Composable
fun LuupCameraToolbar(
    modifier: Modifier = Modifier,
    onPrevButtonClick: () -> Unit,
) {
    // The content is typed as a RowScope extension so the button can call align, which only exists
    // inside a Row.
    val content: @Composable RowScope.() -> Unit = {
        IconButton(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(horizontal = 20.dp),
            onClick = onPrevButtonClick,
        ) {
            // With a null contentDescription, accessibility services announce no label for this
            // icon.
            Icon(
                imageVector = Icons.Filled.ArrowBack,
                contentDescription = null,
                tint = Color.White
            )
        }
    }
    // The caller's modifier is applied first and the fixed width, height and background are
    // chained after it, so caller padding sits outside the colored area.
    Row(modifier = modifier.then(
        Modifier
            .fillMaxWidth()
            .height(72.dp)
            .background(color = LuupTheme.colorToken.overlayOverlay)), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top)
    {
        content()
    }
}

/*
 * Groups the minimum height, text style and content padding for one button size; @Immutable lets
 * Compose treat instances as unchanging when deciding whether to skip recomposition.
 */
package sc.luup.luup_android.core.designsystem.compose.component.button

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

@Immutable
data class LuupButtonSizeProperty(
    val minHeight: Dp,
    val contentTextStyle: TextStyle,
    val contentPadding: PaddingValues,
)

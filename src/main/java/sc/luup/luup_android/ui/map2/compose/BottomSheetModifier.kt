/*
 * Gives bottom sheet content one shared horizontal inset through a Modifier extension.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private val BOTTOM_SHEET_HORIZONTAL_PADDING = 20.dp

fun Modifier.bottomSheetHorizontalPadding(): Modifier = this.padding(
    horizontal = BOTTOM_SHEET_HORIZONTAL_PADDING
)

package sc.luup.luup_android.ui.cyravan.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Shows message exactly as given. An empty string renders empty text.
 */
@Composable
private fun ColumnScope.DialogContent(
    message: String,
) {
    Text(text = message)
}

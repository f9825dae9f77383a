/*
 * Shows a dialog's message inside a Column, taking an already resolved string.
 */
package sc.luup.luup_android.ui.preparation.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
internal fun ColumnScope.PreparationContentDialogMessage(message: String) =
    Text(text = message)

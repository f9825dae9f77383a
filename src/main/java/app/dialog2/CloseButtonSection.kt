/*
 * Holds the close button's optional label for the dialog.
 */
package app.dialog2

import sc.luup.luup_android.ui.common.compose.AdaptiveString

data class CloseButtonSection(
    val text: AdaptiveString?,
)

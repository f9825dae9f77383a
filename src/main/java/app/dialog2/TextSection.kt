/*
 * Dialog text block with an optional title and an optional description.
 */
package app.dialog2

import sc.luup.luup_android.ui.common.compose.AdaptiveString

data class TextSection(
    val title: AdaptiveString?,
    val description: AdaptiveString?,
)

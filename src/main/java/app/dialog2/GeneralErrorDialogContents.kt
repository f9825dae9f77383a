/*
 * Intermediate title, message and optional image, chosen for each exception type.
 */
package app.dialog2

import app.ui4.AdaptiveString
import app.ui6.UiHelpers

data class GeneralErrorDialogContents(
    val title: AdaptiveString,
    val message: AdaptiveString,
    val imageSection: UiHelpers?,
)

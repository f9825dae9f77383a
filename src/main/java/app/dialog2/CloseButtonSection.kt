package app.dialog2

import app.ui4.AdaptiveString

/**
 * Carries only the label, which may be null.
 */
data class CloseButtonSection(
    val text: AdaptiveString?,
)

package app.dialog2

import app.ui4.AdaptiveString

/**
 * Either line may be null, though the error mapper always sets both.
 */
data class TextSection(
    val title: AdaptiveString?,
    val description: AdaptiveString?,
)

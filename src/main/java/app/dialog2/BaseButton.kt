/*
 * Describes one dialog button as optional adaptive text plus optional style.
 */
package app.dialog2

import app.ui4.AdaptiveString
import style.ButtonStyle

data class BaseButton(
    val text: AdaptiveString?,
    val style: ButtonStyle?,
)

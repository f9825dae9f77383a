/*
 * Data class pairing optional colors and typography, both nullable.
 */
package app.theme

import I0.Y_2
import I0.x2_2

public data class ThemeParameters(
    val colors: Y_2?,
    val typography: x2_2?,
)

/*
 * Holds the sheet's maximum and current offsets as Compose state.
 */
package app.bottomsheet

import androidx.compose.runtime.MutableState

class SheetOffset(
    val max: MutableState<Float>,
    val current: MutableState<Float>
)

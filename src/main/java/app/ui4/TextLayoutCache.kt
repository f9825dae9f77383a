/*
 * Holds the density and text measurer for fitted text, plus a descending list of candidate font
 * sizes.
 */
package app.ui4

import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * With initial 20.sp, step 4 and minimum 10.sp, the candidates are 20, 16 and 12 sp; 8 falls below
 * the minimum and ends the sequence. An initial size below the minimum gives an empty list.
 */
class TextLayoutCache(
    initialFontSize: TextUnit,
    val minFontSize: TextUnit,
    val step: Int,
    val density: Density,
    val textMeasurer: TextMeasurer,
) {
    // Candidate font sizes, starting from the initial size
    val lineOffsets: List<TextUnit> = generateSequence(initialFontSize) { (it.value - step).sp }
        .takeWhile { it >= minFontSize }
        .toList()
}

package app.ui4

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Uses binary search to pick a font size from the cached
 * candidate sizes for the given constraints.
 */
internal class OffsetSearchCoroutine(
    private val cache: TextLayoutCache,
    private val text: String,
    private val textStyle: TextStyle,
    private val overflow: TextOverflow,
    private val maxLines: Int,
    private val constraints: BoxWithConstraintsScope
) {
    operator fun invoke(): TextUnit {
        val offsets = cache.lineOffsets
        val compare = MapOffsetFunction(cache, text, textStyle, overflow, maxLines, constraints.constraints)
        val binarySearch = offsets.binarySearch { compare(it) as Int }

        // Entry just before the insertion point; falls back to the first entry
        val insertionPoint = -(binarySearch + 1) - 1
        // For example, a result of -4 (insertion point 3) gives index 2. An exact match gives a
        // negative value and so index 0. An empty list throws here.
        return offsets[if (insertionPoint >= 0) insertionPoint else 0]
    }
}

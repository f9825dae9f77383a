/*
 * Shows a single Text whose font size is picked by a background search over the candidate sizes in
 * a TextLayoutCache, fitted to the box's current constraints. BoxWithConstraints supplies the
 * constraints, and produceState runs TextLayoutStateCoroutine, which computes the size off the
 * main thread and writes it into state. The Text then recomposes with that size.
 */
package app.ui4

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

@Composable
fun TextLayoutBox(
    initialSize: TextUnit,
    textContent: String,
    layoutCache: TextLayoutCache,
    textStyle: TextStyle,
    textColor: Color,
    overflow: TextOverflow,
    maxLines: Int
) {
    BoxWithConstraints {
        // initialSize is shown until the first search finishes. The search restarts when text,
        // cache, style, constraints, overflow or maxLines change.
        val adjustedSize by produceState(
            initialValue = initialSize,
            textContent,
            layoutCache,
            textStyle,
            constraints,
            overflow,
            maxLines
        ) {
            TextLayoutStateCoroutine(layoutCache, textContent, textStyle, overflow, maxLines, this@BoxWithConstraints)
                .invoke(this)
        }

        // The explicit fontSize overrides any font size in textStyle, while the other style
        // attributes still apply.
        Text(
            text = textContent,
            color = textColor,
            fontSize = adjustedSize,
            overflow = overflow,
            maxLines = maxLines,
            style = textStyle
        )
    }
}

/*
 * Runs the font size search for TextLayoutBox inside its produceState producer and publishes the
 * result as the state value.
 */
package app.ui4

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TextLayoutStateCoroutine(
    private val cache: TextLayoutCache,
    private val text: String,
    private val textStyle: TextStyle,
    private val overflow: TextOverflow,
    private val maxLines: Int,
    private val constraints: BoxWithConstraintsScope
) {
    suspend operator fun invoke(scope: ProduceStateScope<TextUnit>) {
        // The search runs on Dispatchers.Default to keep the text measuring off the main thread.
        val result = withContext(Dispatchers.Default) {
            OffsetSearchCoroutine(cache, text, textStyle, overflow, maxLines, constraints)()
        }
        // The value is set after withContext returns; if a key change cancels the producer first,
        // no stale size is written.
        scope.value = result
    }
}

/*
 * Supplies a lazy list with item count, keys, content types and rendering. Count and rendering
 * come from eventManager, and keys come from keyIndexMap with a default key as fallback. Each item
 * renders inside ProgressRenderer with the current scroll value.
 */
package lazy

import androidx.compose.runtime.Composable
import app.state2.InnerState
import app.state2.ItemProvider
import app.state2.ProgressRenderer

internal class LazyItemProvider(
    private val intervals: ScrollState,
    private val eventManager: CaptureCallback,
    private val itemContent: ItemContent,
    private val keyIndexMap: InnerState
) : ItemProvider {
    override fun getItemCount(): Int {
        return eventManager.getState().itemCount
    }

    override fun getIndexOfKey(key: Any): Int {
        return keyIndexMap.indexOf(key)
    }

    override fun getKey(index: Int): Any {
        // Keys that keyIndexMap does not hold fall back to the default key for that position.
        return keyIndexMap.getKeyAt(index) ?: eventManager.getDefaultKey(index)
    }

    override fun getContentType(index: Int): Any? {
        val intervalContent = eventManager.intervals.intervalFor(index)
        // The content type function takes a local index; for example, index 12 in an interval
        // starting at 10 is passed as 2.
        return intervalContent.content.getType().invoke(
            index - intervalContent.startIndex
        )
    }

    @Composable
    override fun renderItem(index: Int, item: Any) {
        ProgressRenderer.render(
            item = item,
            index = index,
            options = intervals.scrollValue,
            callback = {
                eventManager.renderItem(itemContent, index)
            }
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyItemProvider) return false
        // Only eventManager decides equality, and hashCode matches it; the other constructor
        // values are ignored.
        return eventManager == other.eventManager
    }

    override fun hashCode(): Int {
        return eventManager.hashCode()
    }
}

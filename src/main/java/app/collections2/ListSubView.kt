/*
 * A read-only window onto source over indexes fromIndex until toIndex. Bounds are checked by
 * ComposeHelpers when it is built and on each get, and each index is shifted by fromIndex.
 */
package app.collections2

import app.collections.persistent.SourceList
import app.ui.shared.ComposeHelpers

public class ListSubView<T>(
    val source: SourceList<T>,
    val fromIndex: Int,
    toIndex: Int,
) : AbstractList<T>(), ReadOnlyList<T> {
    override val size: Int

    init {
        ComposeHelpers.checkFromToIndexes(fromIndex, toIndex, source.size)
        size = toIndex - fromIndex
    }

    override fun get(index: Int): T {
        ComposeHelpers.requireValidIndex(index, size)
        return source[fromIndex + index]
    }

    override fun subList(fromIndex: Int, toIndex: Int): List<T> {
        ComposeHelpers.checkFromToIndexes(fromIndex, toIndex, size)
        // The bounds are checked against this view's size and then shifted by this.fromIndex, so a
        // sub-view of a sub-view still reads straight from source: for a view over 2..8,
        // subList(1, 3) covers source 3..5.
        return ListSubView(source, this.fromIndex + fromIndex, this.fromIndex + toIndex)
    }
}

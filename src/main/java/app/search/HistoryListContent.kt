/*
 * Supplies per-index keys and content types for lazy lists. For types outside 0 to 10, it instead
 * fills a whole list itself. Index-based types read items[index] even when they return null, so an
 * index past the end fails in the same way for every such type.
 */
package app.search

import data.HistoryEntry
import keys.ListKeys
import listing.ListingItems
import rows.RowContent
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// Item keys and content types for lazy lists over [items]; the last type builds a whole LazyColumn.
class HistoryListContent(
    val items: List<*>,
    val type: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (type) {
        // Example: first "Oslo" and second 3 give the key "historyOslo3".
        0 -> HistoryKeySelector.invoke(items[(arg as Number).toInt()] as HistoryEntry)
        1, 3, 4, 5, 6, 7, 9, 10 -> null.also { items[(arg as Number).toInt()] }
        2 -> {
            val index = (arg as Number).toInt()
            // The result key receives both the index and the item, as does the type 8 key below.
            SearchKeys.resultKey.invoke(index, items[index])
        }
        8 -> {
            val index = (arg as Number).toInt()
            ListKeys.itemKey.invoke(index, items[index])
        }
        else -> {
            val scope = arg as x0.o
            val entries = items
            // An empty list still emits two items, emptyTitle then emptyBody. A non-empty list
            // emits header before its rows; those rows have null keys and take their content types
            // from type 10, which is always null.
            if (entries.isEmpty()) {
                x0.o.b(scope, null, ListingItems.emptyTitle, 3)
                x0.o.b(scope, null, ListingItems.emptyBody, 3)
            } else {
                x0.o.b(scope, null, ListingItems.header, 3)
                val size = entries.size
                val contentTypes = HistoryListContent(entries, 10)
                val rowContent = RowContent(entries, 1)
                val itemContent = X0.a_2(true, -632812321, rowContent)
                (scope as x0.f_2).n(size, null, contentTypes, itemContent)
            }
            Unit
        }
    }
}

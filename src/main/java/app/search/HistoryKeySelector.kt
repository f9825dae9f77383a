package app.search

import data.HistoryEntry
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// Builds the list item key of a history entry.
object HistoryKeySelector : Lambda<String>(1), Function1<HistoryEntry, String> {
    /**
     * Fields join without a separator: ("a","bc") and ("ab","c") both give "historyabc".
     */
    override fun invoke(entry: HistoryEntry): String =
        "history" + entry.first + entry.second
}

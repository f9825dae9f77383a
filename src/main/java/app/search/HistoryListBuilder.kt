/*
 * Fills a lazy list scope with two sections, using onItemClick for both. Search results come first
 * and appear only when resultItems is non-empty. Next comes a history title that is always added,
 * followed by either history rows or a single "empty" item. Result rows get keys and content types
 * from HistoryListContent types 2 and 3 and are drawn by HistoryItemsContent. History rows use
 * types 0 and 1 and are drawn by HistoryRowContent.
 */
package app.search

import history.HistoryRowContent
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// Builds the LazyColumn content: search results first, then the search history.
class HistoryListBuilder(
    val resultItems: List<*>,
    val scrollToResults: Boolean,
    val coroutineScope: Gg.c_2,
    val historyItems: List<*>,
    val onItemClick: Function1<*, *>,
    val listState: x0.v_2,
    val onReload: Function1<ScrolledToTop, *>
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(arg: Any?) {
        val scope = arg as x0.o
        if (!resultItems.isEmpty()) {
            x0.o.a(scope, "resultTitle", SearchListItems.resultTitle)
            val n = resultItems.size
            val keyProvider = HistoryListContent(resultItems, 2)
            val contentProvider = HistoryListContent(resultItems, 3)
            val itemContent = HistoryItemsContent(resultItems, resultItems, onItemClick)
            (scope as x0.f_2).n(n, keyProvider, contentProvider, X0.a_2(true, -1091073711, itemContent))
            // The coroutine is launched with listState and onReload on every run of this builder
            // while scrollToResults is true and results exist.
            if (scrollToResults) coroutineScope.launch(block = LoadHistoryCoroutine(listState, onReload))
        }
        x0.o.a(scope, "historyTitle", SearchListItems.historyTitle)
        if (!historyItems.isEmpty()) {
            val n = historyItems.size
            // Keys come from HistoryKeySelector, so two entries with equal first and second values
            // produce equal keys.
            val keyProvider = HistoryListContent(historyItems, 0)
            val contentProvider = HistoryListContent(historyItems, 1)
            val itemContent = HistoryRowContent(historyItems, onItemClick)
            (scope as x0.f_2).n(n, keyProvider, contentProvider, X0.a_2(true, -632812321, itemContent))
        } else {
            x0.o.b(scope, "empty", SearchListItems.emptyHistory, 2)
        }
    }
}

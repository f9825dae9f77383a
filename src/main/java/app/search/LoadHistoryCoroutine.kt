package app.search

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.functions.Function1

// Scrolls the list back to its first item, then reports it through [onLoaded].
class LoadHistoryCoroutine(
    private val historyState: x0.v_2,
    private val onLoaded: Function1<ScrolledToTop, *>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until x0.v_2.i for index 0 completes; onLoaded never runs if that throws or the
        // coroutine is cancelled.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            x0.v_2.i(historyState, 0, continuation)
        }
        onLoaded.invoke(ScrolledToTop)
    }
}

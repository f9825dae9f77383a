/*
 * Returns a coroutine body that observes the pager through a snapshot flow and hands each emission
 * to a PageChangeCollector. That collector is built from the callback, pager state, side effects,
 * page data, handler and flow source, all passed in unchanged.
 */
package app.gallery

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import app.checklist.CheckListPagerHandler
import app.checklist.CheckListSideEffects
import app.flow.FlowCounter
import app.pager.StepperFlow
import app.ride.flow.ComposeState
import app.ride.flow.DispatchingCollector
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function1

/**
 * Go by the types, not the names: scrollState is the PagerState being observed, while pagerState
 * holds CheckListSideEffects.
 */
fun CollectFlowJob(
    scrollState: PagerState,
    itemContent: Function1<Any?, Unit>,
    pagerState: CheckListSideEffects,
    pageData: List<Any?>,
    items: CheckListPagerHandler,
    flowSource: ComposeState,
): suspend CoroutineScope.() -> Unit = {
    val pageFlow = snapshotFlow(StepperFlow(scrollState, 1))
    val collector = PageChangeCollector(itemContent, scrollState, pagerState, pageData, items, flowSource)
    pageFlow.collect(DispatchingCollector(2, FlowCounter(0), collector))
}

/*
 * The constructor values are only passed on: pagerState goes into Position with 0, and the other
 * five go unchanged into a new ItemCollector made on each invoke call.
 */
package app.stepper

import androidx.compose.runtime.snapshotFlow
import app.checklist.CheckListSideEffects
import app.mapping.ItemMapper

/**
 * Observes the pager through [Position] and hands every emitted value to an [ItemCollector].
 */
class StateCollector(
    private val pagerState: app.compose.PagerStateHolder,
    private val sideEffects: CheckListSideEffects,
    private val mapItem: ItemMapper,
    private val breatheInOut: ArrayList<*>,
    private val isAutoFrameable: Boolean,
    private val extraItems: ArrayList<*>
) {
    suspend operator fun invoke() {
        // collect suspends while the flow keeps emitting, so invoke does not return during that
        // time.
        snapshotFlow(Position(pagerState, 0))
            .collect(
                ItemCollector(sideEffects, mapItem, breatheInOut, isAutoFrameable, extraItems))
    }
}

/*
 * Wraps an upstream flow and, on each collect, hands its values to the downstream collector
 * through one of three collector wrappers, picked by kind. Kind 1 also catches AbortFlowException
 * and swallows it only when its owner is the token made for that same collect call, so any other
 * abort still propagates.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import app.abort.AbortingCollector
import app.collect.CountingCollector
import app.forward.ForwardingCollector
import ef.H_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Flow that collects [upstream] through a collector wrapper selected by [kind].
 */
class AbortableFlow(
    @JvmField val upstream: Flow<Any?>,
    @JvmField val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                val counter = H_2(0)
                upstream.collect(CountingCollector(2, counter, collector))
            }
            1 -> {
                // A fresh owner object per collect call keeps two collections of the same flow
                // from mistaking each other's abort.
                val owner = Any()
                val counter = H_2(0)
                try {
                    upstream.collect(AbortingCollector(counter, collector, owner, 3))
                } catch (e: AbortFlowException) {
                    // Only the abort raised for this collection ends it quietly
                    if (e.owner !== owner) throw e
                }
            }
            2 -> upstream.collect(ForwardingCollector(collector, 1))
            else -> upstream.collect(ForwardingCollector(collector, 2))
        }
    }
}

/*
 * Collects the flow from SharedFlowHolder with a ScopedFlowCollector bound to this scope and
 * scaffold reference. Because invoke returns Nothing, it ends only by cancellation or an
 * exception.
 */
package app.map

import kotlinx.coroutines.CoroutineScope
import app.flow.ScopedFlowCollector
import app.graphics.ScaffoldStateHolder
import kotlin.jvm.internal.Ref

internal class CollectFlowContinuation(
    private val scope: CoroutineScope,
    private val scaffoldState: Ref.ObjectRef<ScaffoldStateHolder?>
) {
  suspend operator fun invoke(): Nothing {
    SharedFlowHolder.getSharedFlow()
        .collect(ScopedFlowCollector(this.scope, this.scaffoldState))
  }
}

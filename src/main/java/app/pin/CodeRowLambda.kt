/*
 * A one-argument function whose kind picks its job: fill a lazy row with code cells, or store the
 * argument in shared state.
 */
package app.pin

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState

internal class CodeRowLambda(private val kind: Int, private val state: MutableState<Any?>) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val scope = p1 as LazyListScope
                // pad the entered characters with empty cells up to five
                val padding = List(maxOf(0, 5 - (state.value as String).length)) { "" }
                // With "12" this gives cells "1", "2" and three empty ones, and five or more
                // characters get no padding.
                val cells = (state.value as String).chunked(1) + padding
                scope.items(cells) { cell -> CodeCell(cell, state) }
            }
            else -> state.value = p1
        }
    }
}

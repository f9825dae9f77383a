package app.ui4

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup

// Index 0 is a semantics block setting a boolean flag; any other index is a handler that always returns true.
class SemanticsLambda(val index: Int) : (Any) -> Any {
    companion object {
        val SemanticsFlag = SemanticsLambda(0)
        val ItemEnabled = SemanticsLambda(1)
    }

    /**
     * Index 0 throws ClassCastException if v is not a SemanticsPropertyReceiver.
     */
    override operator fun invoke(v: Any): Any = when (index) {
        0 -> {
            (v as SemanticsPropertyReceiver).isTraversalGroup = true
            Unit
        }
        else -> true
    }
}

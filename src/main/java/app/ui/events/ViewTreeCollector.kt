package app.ui.events

import android.view.View
import android.view.ViewGroup
import androidx.core.view.descendants

class ViewTreeCollector(
    val view: View
) {
    // Yields the view itself first, then every view below it.
    fun views(): Sequence<View> =
        sequence {
            yield(view)

            if (view is ViewGroup) {
                // A plain View yields only itself; a ViewGroup adds all its descendants.
                yieldAll(view.descendants)
            }
        }
}

package app.country

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.pointerInput

// Calls onRelease once every pointer of a gesture is lifted, watching events in the initial pass.
internal fun Modifier.onPointersReleased(onRelease: () -> Unit): Modifier =
    pointerInput(onRelease) {
        // The block restarts after each release, so every new gesture is tracked from its first
        // down.
        awaitEachGesture {
            do {
                val event = awaitPointerEvent(PointerEventPass.Initial)
            } while (!event.changes.all { it.changedToUp() })
            onRelease()
        }
    }

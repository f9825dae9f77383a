/*
 * Tracks one press cycle: onDown after the first down, taken even if already consumed, then onUp
 * once that pointer is missing from an event or reports not pressed; other pointers are ignored.
 */
package app.ride.flow

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

// 等待第一次按下，然后一直等到同一指针不再处于按下状态
internal suspend fun syncItemsLambda(
    source: AwaitPointerEventScope,
    host: PointerPressObserver
) {
    val down = source.awaitFirstDown(requireUnconsumed = false)
    host.onDown()
    while (true) {
        val changes = source.awaitPointerEvent(PointerEventPass.Main).changes
        if (changes.none { it.id == down.id && it.pressed }) break
    }
    host.onUp()
}

package sc.luup.luup_android.ui.port.compose

import androidx.annotation.FloatRange
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntSize

/**
 * A custom condition for determining when content should be considered in view and ready for logging.
 *
 * Specifies the criteria for displaying content used to execute logging functions.
 *
 * Each case wraps a lambda that is used to calculate whether the content is considered in view on each screen update of the attached [Modifier.onGloballyPositioned].
 *
 * @property condition Lambda that is computed whenever the screen is updated by [Modifier.onGloballyPositioned] and returns whether the content of the attached View has reached the appropriate screen area.
 */
sealed class InViewLogVisibilityCondition private constructor(
   val condition: (Rect, IntSize) -> Boolean,
) {

   /**
    * rect is the part of the content visible in the window and fullSize is its whole measured
    * size. With MoreThan(0.5f), 100x50 visible of 100x100 gives 5000 / 10000 = 0.5 and triggers. A
    * zero fullSize makes the ratio NaN or infinite.
    */
   fun isTriggered(rect: Rect, fullSize: IntSize): Boolean = condition(rect, fullSize)

   /**
    * The content logging only occurs when the content is completely visible within the screen's bounding box.
    */
   object CompletelyVisible : InViewLogVisibilityCondition(
      { rect, size -> MoreThan(1f).condition(rect, size) }
   )

   /**
    * The content logging is triggered when the content appears on the screen, even if only a fraction of it is visible.
    */
   object PartialVisible : InViewLogVisibilityCondition(
      { rect, _ -> !rect.isEmpty }
   )

   /**
    * The content logging is triggered when the content appears on the screen with a size exceeding the specified percentage.
    */
   data class MoreThan(
      @FloatRange(from = 0.01, to = 1.0) val percentage: Float
   ) : InViewLogVisibilityCondition(
      { rect, size -> (rect.width * rect.height) / (size.width * size.height) >= percentage }
   )
}

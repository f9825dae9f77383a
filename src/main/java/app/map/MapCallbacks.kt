/*
 * Packs seven single-argument callbacks into one class that switches on a fixed index, and exposes
 * them as companion constants. Indexes 0 and 3 to 5 ignore their argument and return Unit, while 1
 * and 2 return true. Index 6 treats the argument as a DrawScope and fills its whole size with a
 * brush made from transparent, shaded black and transparent colours.
 */
package app.map

import app.media.PlaceholderMediaHandler
import compose.geometry.SizeValue
import compose.graphics.ColorFactory
import compose.graphics.drawscope.DrawScope

/**
 * The constructor is private, so the seven companion instances are the only ones, and index is
 * always 0 to 6.
 */
internal class MapCallbacks private constructor(private val index: Int) :
    (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? {
    return when (index) {
      0 -> Unit
      1 -> true
      2 -> true
      3 -> Unit
      4 -> Unit
      5 -> Unit
      else -> {
        val drawScope = p1 as DrawScope
        val transparent = ColorFactory.TRANSPARENT
        // The middle colour is black at 0.7 alpha, placed between two transparent ends.
        val shade = ColorFactory.copyAlpha(ColorFactory.BLACK, 0.7f)
        val colors = arrayOf(ColorFactory(transparent), ColorFactory(shade), ColorFactory(transparent))
        val gradient = PlaceholderMediaHandler.createSegment(listOf(*colors), SizeValue.of(drawScope.size), 8)
        drawScope.drawRect(gradient, 0L, drawScope.size, 0.0f, null, 122)
        Unit
      }
    }
  }

  companion object {
    @JvmField val IGNORE_MAP_STATE = MapCallbacks(0)
    @JvmField val RETURN_TRUE = MapCallbacks(1)
    @JvmField val RETURN_TRUE_ALT = MapCallbacks(2)
    @JvmField val IGNORE_ARGUMENT = MapCallbacks(3)
    @JvmField val IGNORE_AREA_EVENT = MapCallbacks(4)
    @JvmField val IGNORE_AREA_EVENT_ALT = MapCallbacks(5)
    @JvmField val DRAW_SCRIM_GRADIENT = MapCallbacks(6)
  }

}

/*
 * Image section backed by a named drawable, with no aspect ratio.
 */
package app.dialog2

import app.ui4.AdaptiveImage
import app.ui6.UiHelpers

internal data class DrawableImage(
    val drawable: AdaptiveImage,
) : UiHelpers()

/*
 * Image section built from a URL, carrying an optional aspect ratio.
 */
package app.dialog2

import app.ui4.AdaptiveImage
import app.ui6.UiHelpers

internal data class BitmapImage(
    val bitmap: AdaptiveImage,
    val aspectRatio: Float?,
) : UiHelpers()

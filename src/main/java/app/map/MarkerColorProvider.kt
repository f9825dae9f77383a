/*
 * Supplies a marker colour for one area each time it is called, chosen from the area's resolved
 * type and the current camera zoom. Both index branches follow the same type checks but read
 * different colour resources. Index 0 also hides service areas when zoomed in. Zoom is read again
 * on every call, so the result follows the camera. Types that match no rule get the colour int 0.
 */
package app.map

import android.content.Context
import compose.graphics.ColorFactory
import compose.graphics.ColorSpec
import app.ekyc.flow.EventHandlerHolder
import app.model.Area
import app.model.CampaignTarget
import app.model.CycleProhibitionTarget
import app.model.KickboardProhibitionTarget
import app.model.ServiceTarget

internal class MarkerColorProvider(
    private val area: Area,
    private val context: Context,
    private val mapState: EventHandlerHolder,
    private val index: Int
) : () -> ColorFactory {
  override fun invoke(): ColorFactory {
    return when (index) {
      0 -> {
        val zoom = this.mapState.cameraState().zoom
        val areaType = this.area.resolveType()
        val color = when {
          areaType == ServiceTarget.INSTANCE -> {
            // Service areas are coloured only below zoom 15. At exactly 15 or higher they get 0,
            // which as an ARGB int is fully transparent.
            if (zoom < 15.0f) {
              androidx.core.content.ContextCompat.getColor(this.context, 2131099737)
            } else {
              0
            }
          }
          // Cycle and kickboard prohibition areas share the same resource in this branch.
          areaType == CycleProhibitionTarget.INSTANCE -> {
            androidx.core.content.ContextCompat.getColor(this.context, 2131099775)
          }
          areaType == KickboardProhibitionTarget.INSTANCE -> {
            androidx.core.content.ContextCompat.getColor(this.context, 2131099775)
          }
          // The range is inclusive at both ends, so a campaign area is coloured at zoom 8 and at
          // 15 but not at 7.9 or 15.1; outside it, the area falls to the else branch and gets 0.
          areaType == CampaignTarget.INSTANCE && zoom in 8.0f..15.0f -> {
            androidx.core.content.ContextCompat.getColor(this.context, 2131099772)
          }
          else -> {
            0
          }
        }
        ColorFactory(ColorSpec.toColor(color))
      }
      else -> {
        val zoom2 = this.mapState.cameraState().zoom
        val areaType2 = this.area.resolveType()
        val color4 = when {
          // Unlike index 0, service areas here get their colour at every zoom level.
          areaType2 == ServiceTarget.INSTANCE -> {
            androidx.core.content.ContextCompat.getColor(this.context, 2131099736)
          }
          areaType2 == CycleProhibitionTarget.INSTANCE -> {
            androidx.core.content.ContextCompat.getColor(this.context, 2131099776)
          }
          areaType2 == KickboardProhibitionTarget.INSTANCE -> {
            androidx.core.content.ContextCompat.getColor(this.context, 2131099776)
          }
          areaType2 == CampaignTarget.INSTANCE && zoom2 in 8.0f..15.0f -> {
            androidx.core.content.ContextCompat.getColor(this.context, 2131099773)
          }
          else -> {
            0
          }
        }
        ColorFactory(ColorSpec.toColor(color4))
      }
    }
  }
}

/*
 * Picks map overlay colours for an area from its type and the camera zoom. Fill and stroke are
 * resolved separately. An unlisted type, or a zoom outside a type's band, yields
 * Color.TRANSPARENT. As a result, the polygon is present but invisible.
 */
package sc.luup.luup_android.extension

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import sc.luup.luup_android.core.designsystem.R
import sc.luup.luup_android.core.entity.Area

fun Area.fillColor(context: Context, zoom: Float = 0f): Int {
    return when (type) {
        Area.AreaType.ServiceTarget -> {
            // Service areas are filled only below zoom 15. At 14.5 the fill is light green and at
            // 15 it is transparent. The default zoom of 0 always fills.
            if (zoom < 15) {
                ContextCompat.getColor(context, R.color.color_palette_accent_light_green)
            } else {
                Color.TRANSPARENT
            }
        }

        // Both prohibition types share one fill colour at every zoom.
        Area.AreaType.CycleProhibition -> {
            ContextCompat.getColor(context, R.color.color_palette_on_map_prohibited_area_fill)
        }

        Area.AreaType.KickboardProhibition -> {
            ContextCompat.getColor(context, R.color.color_palette_on_map_prohibited_area_fill)
        }

        Area.AreaType.Campaign -> {
            // Campaign areas are filled only in the closed band 8 to 15. At 7.9 or 15.1 the fill
            // is transparent.
            if (8 <= zoom && zoom <= 15) {
                ContextCompat.getColor(context, R.color.color_palette_on_map_campaign_area_fill)
            } else {
                Color.TRANSPARENT
            }
        }

        else -> Color.TRANSPARENT
    }
}

fun Area.strokeColor(context: Context, zoom: Float = 0f): Int {
    return when (type) {
        // The service area outline stays visible at every zoom, even where its fill has turned
        // transparent.
        Area.AreaType.ServiceTarget -> {
            ContextCompat.getColor(context, R.color.color_palette_accent_green)
        }

        Area.AreaType.CycleProhibition -> {
            ContextCompat.getColor(context, R.color.color_palette_on_map_prohibited_area_stroke)
        }

        Area.AreaType.KickboardProhibition -> {
            ContextCompat.getColor(context, R.color.color_palette_on_map_prohibited_area_stroke)
        }

        Area.AreaType.Campaign -> {
            // This uses the same band as the fill, so a campaign outline and fill appear and
            // vanish together. The default zoom of 0 hides both.
            if (8 <= zoom && zoom <= 15) {
                ContextCompat.getColor(context, R.color.color_palette_on_map_campaign_area_stroke)
            } else {
                Color.TRANSPARENT
            }
        }

        else -> Color.TRANSPARENT
    }
}

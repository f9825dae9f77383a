/*
 * Draws each Area as a Google Maps polygon whose fill and stroke colors depend on the camera zoom.
 * The areas lambda is read during composition. Each polygon is wrapped in key(area), so its
 * remembered color state stays with that area when the list is reordered or changes.
 */
package sc.luup.luup_android.ui.map2.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMapComposable
import com.google.maps.android.compose.Polygon

import sc.luup.luup_android.core.entity.Area
import sc.luup.luup_android.extension.fillColor
import sc.luup.luup_android.extension.strokeColor
import sc.luup.luup_android.extension.toGoogleMapLatLng

@GoogleMapComposable
@Composable
fun GoogleMapArea(
    areas: () -> List<Area>,
    cameraPositionState: CameraPositionState,
) {
    val context = LocalContext.current
    areas().forEach { area ->
        key(area) {
            // vertexes must not be null; an area without them throws a NullPointerException here.
            val areaPolygon = area.vertexes!!.map { it.toGoogleMapLatLng() }
            // derivedStateOf reads the zoom but only triggers recomposition when the resulting
            // color changes, not on every camera move. Because remember has no keys, the captured
            // area and context come from key(area).
            val fillColor by remember {
                derivedStateOf {
                    Color(
                        area.fillColor(context, cameraPositionState.position.zoom)
                    )
                }
            }
            val strokeColor by remember {
                derivedStateOf {
                    Color(
                        area.strokeColor(context, cameraPositionState.position.zoom)
                    )
                }
            }
            // The 20F stroke width stays fixed at every zoom level; only the colors vary.
            Polygon(
                points = areaPolygon,
                fillColor = fillColor,
                strokeColor = strokeColor,
                strokeWidth = 20F,
            )
        }
    }
}

/*
 * Shows a ride's recorded route on a Google map inside a rounded, shadowed card, or a plain green
 * square when isInPreview is set. The camera starts at the location from getPreviousLocation at
 * zoom 15, and that position survives recreation through its saver. A one-time effect then
 * animates the camera to fit every route point that has a location. The map content filters the
 * same points again to draw the polyline and the start and goal markers. Both steps do nothing
 * when routePoints is null or no point has a location.
 */
package sc.luup.luup_android.ui.ride_history.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.Polyline

import sc.luup.luup_android.R
import sc.luup.luup_android.core.designsystem.compose.theme.LuupTheme
import sc.luup.luup_android.core.entity.RoutePoint
import sc.luup.luup_android.ui.map2.compose.MarkerIcons

@Composable
fun RideHistoryDetailMap(
    isInPreview: Boolean = false,
    getPreviousLocation: () -> LatLng,
    routePoints: List<RoutePoint>?,
) {
  if (isInPreview) {
    // The height is the screen width minus the two 16dp side paddings, so the block is square: a
    // 360dp-wide screen gives a 328dp by 328dp block.
    Spacer(
        modifier =
            Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 16.dp,
                )
                .fillMaxWidth()
                .height((LocalConfiguration.current.screenWidthDp - 32).dp)
                .background(LuupTheme.colorToken.accentGreen))
  } else {
    val context = LocalContext.current

    // With CameraPositionState.Saver, a recreated screen gets back its saved camera, and
    // getPreviousLocation is only called when no saved state exists.
    val cameraPositionState =
        rememberSaveable(saver = CameraPositionState.Saver) {
          CameraPositionState().apply {
            position = CameraPosition.fromLatLngZoom(getPreviousLocation(), 15f)
          }
        }

    // newLatLngBounds takes its padding in pixels, so the dimension resource is converted here,
    // and toInt later drops any fraction.
    val padding = with(LocalDensity.current) { dimensionResource(id = R.dimen.google_map_padding).toPx() }

    // Keyed on Unit, this runs once each time the composable enters composition, so a later change
    // to routePoints does not refit the camera.
    LaunchedEffect(Unit) {
      // ルート全体が収まるようにカメラを移動
      routePoints?.let { points ->
        val pointList =
            points.filter { it.location != null }.map { LatLng(it.location!!.latitude, it.location.longitude) }
        // This guard is needed because LatLngBounds.Builder.build throws when no point was
        // included.
        if (pointList.isEmpty()) return@let

        val boundsBuilder = LatLngBounds.Builder()
        pointList.forEach { boundsBuilder.include(it) }

        val latLngBounds = boundsBuilder.build()
        // animate suspends until the camera move finishes or is interrupted.
        cameraPositionState.animate(CameraUpdateFactory.newLatLngBounds(latLngBounds, padding.toInt()))
      }
    }

    // The zoom range is 5 to 17, so the bounds fit for a very short route stops at zoom 17 instead
    // of zooming further in.
    var googleMapProperties by remember {
      mutableStateOf(
          MapProperties(
              mapStyleOptions =
                  MapStyleOptions.loadRawResourceStyle(context, sc.luup.luup_android.core.designsystem.R.raw.style_json),
              maxZoomPreference = 17f,
              minZoomPreference = 5f,
          ))
    }
    // All built-in map controls are turned off, so the user can only pan and zoom with gestures.
    var uiSettings by remember {
      mutableStateOf(
          MapUiSettings(
              compassEnabled = false,
              indoorLevelPickerEnabled = false,
              mapToolbarEnabled = false,
              myLocationButtonEnabled = false,
              zoomControlsEnabled = false,
          ))
    }

    // Remembering the icons keeps one MarkerIcons instance for as long as this stays in
    // composition.
    val icons = remember { MarkerIcons() }

    Box(
        modifier =
            Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 24.dp,
                )
                .fillMaxWidth()
                .height(335.dp)
                .shadow(elevation = 8.dp, shape = RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.TopStart) {
          GoogleMap(
              cameraPositionState = cameraPositionState,
              properties = googleMapProperties,
              uiSettings = uiSettings) {
                // The same filter as in the effect is repeated here, so the line and markers use
                // exactly the points the camera was fitted to.
                routePoints?.let { points ->
                  val pointList =
                      points
                          .filter { it.location != null }
                          .map { LatLng(it.location!!.latitude, it.location.longitude) }
                  if (pointList.isEmpty()) return@let

                  // The width is in pixels, so density times 10 gives about 10dp: at density 3.0
                  // that is 30px.
                  Polyline(
                      points = pointList,
                      color = LuupTheme.colorToken.accentGreen,
                      pattern = null, // Optional, for pattern along the line
                      width = LocalDensity.current.density * 10f, // Optional, width in pixels
                  )

                  // 開始と終了にマーカーを表示
                  Marker(
                      state = MarkerState(pointList.first()),
                      icon = icons.startDefault.getIcon(),
                      zIndex = 7f,
                      onClick = { true },
                  )

                  // The goal marker has zIndex 6, below the start marker's 7, so the start icon
                  // stays on top when both share a position, as with a one-point route. Returning
                  // true from onClick consumes the tap, so the map's default marker behaviour does
                  // not run.
                  Marker(
                      state = MarkerState(pointList.last()),
                      icon = icons.goalDefault.getIcon(),
                      zIndex = 6f,
                      onClick = { true },
                  )
                }
              }
        }
  }
}

/**
 * The preview passes isInPreview true and null routePoints, so only the placeholder square is
 * drawn.
 */
@Preview(locale = "ja")
@Composable
private fun RideHistoryDetailMapPreview() {
  LuupTheme() {
    RideHistoryDetailMap(getPreviousLocation = { LatLng(35.2, 139.0) }, routePoints = null, isInPreview = true)
  }
}

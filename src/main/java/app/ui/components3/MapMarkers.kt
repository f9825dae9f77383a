/*
 * Draws the Google Maps markers for the map screen and holds a few small helpers beside them. Each
 * render function is composable, reads its inputs through lambdas, and emits one GoogleMapContent
 * per item with a fixed zIndex. The current-location marker (999) sits above prohibited-area pins
 * (800), which sit above port, search and city markers. Port markers are drawn only outside
 * ClusteringMode and city markers only inside it, so the two sets replace each other as the mode
 * changes. The remaining functions build a dialog state from an exception, log formatted messages,
 * turn the camera's visible region into a search centre and radius, and interpolate floats.
 */
package app.ui.components3

import accuracy.drawAccuracyCircle
import android.location.Location
import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.dialog2.BaseButton
import app.dialog2.ButtonStyleDefaults
import app.dialog2.ButtonsSection
import app.dialog2.CloseButtonSection
import app.dialog2.LuupDialogUiState
import app.dialog2.TextSection
import app.dialog2.defaultMessage
import app.dialog2.defaultTitle
import app.location.ClusteringMode
import app.location.ModeBase
import app.map.MapCallbackForwarder
import app.map.MarkerIcons
import app.map.MarkerParams
import app.model.City
import app.model.CouponType
import app.model.DeviceFilterType
import app.model.LuupLocation
import app.model.PortFilterType
import app.model.PortState
import app.model.Port2
import app.model2.AddressResult
import app.nfc.RideUiState
import app.prefs.OrientationTracker
import app.typography.DefaultTokens
import app.ui4.AdaptiveString
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.MarkerState
import geo.GeoLocation
import logging.FirestoreLogLevel
import marker.GoogleMapContent
import prohibition.entity.ContentImageType
import sc.luup.luup_android.core.entity.FirebaseFunctionsCommonException
import search.RequestModel

const val DEFAULT_INDEX: Int = 0
const val DEFAULT_OFFSET: Int = 0

@Composable
fun renderMyLocationMarker(
    currentLocation: () -> LuupLocation?,
    bearing: () -> Float,
    markerIcons: MarkerIcons
) {
    val context = LocalContext.current
    // remember keeps one OrientationTracker for the life of this composition, so recompositions
    // caused by location changes do not create new trackers; the DisposableEffect below is what
    // stops it.
    val orientationManager = remember { OrientationTracker(context) }
    val deviceBearing by orientationManager.bearing.collectAsState()

    // Keyed on Unit, so the effect is set up once and its onDispose stops the tracker only when
    // this marker leaves the composition.
    DisposableEffect(Unit) {
        onDispose { orientationManager.stop() }
    }

    // Nothing is drawn while the location lambda returns null, but the tracker keeps running.
    val pos = currentLocation()
    if (pos != null) {
        // The icon's rotation is the tracker's bearing minus bearing(); with a tracker value of 90
        // and bearing() of 30 the icon turns 60 degrees. zIndex 999 keeps it above every other
        // marker in this file, and returning true from the click handler consumes the tap.
        GoogleMapContent(
            markerPosition = MarkerState(pos.toLatLng()),
            anchor = Offset(0.5f, 0.5f),
            bitmapDescriptor = markerIcons.myLocation,
            backgroundColor = 0,
            rotation = deviceBearing - bearing(),
            markerTitle = "Marker in MyLocation",
            markerSnippet = "MyLocation",
            isClear = false,
            zIndex = 999f,
            onMarkerClick = {
                // false が返却されると OnMapClickListener が設定されていても呼び出される
                true
            },
        )
    }
}


@Composable
fun renderDeviceLocationMarker(
    markerIcons: MarkerIcons,
    uiState: RideUiState
) {
    // Draws only while isLoading is true and a receipt value is present; if either check fails the
    // function returns before anything is emitted.
    if (!uiState.isLoading) return
    val iotLocation = uiState.receipt.value
    if (iotLocation == null) return
    val latLng = LatLng(iotLocation.latitude, iotLocation.longitude)
    // Only a ride value of exactly true picks the cycle icon; false and null both fall through to
    // the kickboard icon.
    val icon = if (uiState.ride.value == true)
        markerIcons.foundDeviceCycle
    else
        markerIcons.foundDeviceKickboard
    // The accuracy circle uses the primary text colour at 20% alpha for the fill and the full
    // colour for the stroke, and is sized by accuracyRadiusMeter; it is emitted before the marker,
    // which sits at zIndex 4.
    drawAccuracyCircle(
        latLng,
        DefaultTokens.tokensProvider.current.primaryText.copy(alpha = 0.2f),
        iotLocation.accuracyRadiusMeter,
        DefaultTokens.tokensProvider.current.primaryText
    )
    GoogleMapContent(
        markerPosition = MarkerState(latLng),
        anchor = Offset(0.5f, 0.5f),
        bitmapDescriptor = icon,
        backgroundColor = 0,
        rotation = 0f,
        markerTitle = "Device Search Location",
        markerSnippet = null,
        isClear = false,
        zIndex = 4f,
        onMarkerClick = null
    )
}

@Composable
fun renderProhibitedMarkers(
    googleMapUiState: RideUiState,
    markerIcons: MarkerIcons
) {
    // Only the first prohibited area id carried by the current error counts as selected; with no
    // error or an empty list this is null and no pin is highlighted.
    val selectedProhibitedAreaId =
        googleMapUiState.error.value?.prohibitedAreas?.map { it.prohibitedAreaId }
            ?.firstOrNull()
    // Flattens every guide into one (guide, area) pair per area, so a guide with three areas
    // yields three pins that share that guide's image type.
    googleMapUiState.prohibitionGuides.value.flatMap { 路線1件ごと ->
        路線1件ごと.prohibitedAreas.map { 立入禁止1件ごと ->
            路線1件ごと to 立入禁止1件ごと
        }
    }.let { 路線と立入禁止エリアのPair ->
        路線と立入禁止エリアのPair.forEach { (prohibitionGuide, prohibitedArea) ->
            key(prohibitedArea.prohibitedAreaId) {
                // Each pin is wrapped in key on its area id, so it keeps its composition identity
                // when the list changes order.
                val selected = prohibitedArea.prohibitedAreaId == selectedProhibitedAreaId
                val wkt = prohibitedArea.pinLocation
                val latLng = LatLng(wkt.latitude, wkt.longitude)
                // This when has no else branch, so every ContentImageType value needs a case here;
                // resolveIcon picks the selected or normal variant of the chosen icon.
                val prohibitedAreaMarkerIcon = when (prohibitionGuide.contentImageType) {
                    ContentImageType.PARK ->
                        markerIcons.prohibitedAreaPark.resolveIcon(selected)
                    ContentImageType.HIGHWAY_ENTRANCE ->
                        markerIcons.prohibitedAreaHighwayEntrance.resolveIcon(selected)
                    ContentImageType.TUNNEL ->
                        markerIcons.prohibitedAreaTunnel.resolveIcon(selected)
                    ContentImageType.BRIDGE ->
                        markerIcons.prohibitedAreaBridge.resolveIcon(selected)
                    ContentImageType.BLANK ->
                        markerIcons.prohibitedAreaBlank.resolveIcon(selected)
                }
                GoogleMapContent(
                    markerPosition = MarkerState(latLng),
                    bitmapDescriptor = prohibitedAreaMarkerIcon,
                    backgroundColor = 0,
                    rotation = 0f,
                    markerTitle = "Marker in Prohibited",
                    markerSnippet = null,
                    isClear = false,
                    zIndex = 800f,
                    onMarkerClick = {
                        // false が返却されると OnMapClickListener が設定されていても呼び出される
                        true
                    },
                )
            }
        }
    }
}

@Composable
fun renderPortMarkers(
    displayPorts: () -> List<Port2>?,
    selectedPort: () -> Port2?,
    zoomType: () -> ModeBase,
    portFilterType: () -> PortFilterType,
    deviceFilterType: () -> DeviceFilterType?,
    startPort: () -> Port2?,
    endPort: () -> Port2?,
    currentRideId: () -> String?,
    isReserving: () -> Boolean?,
    markerIcons: MarkerIcons,
    onMarkerClick: MapCallbackForwarder
) {
    // Ports are skipped entirely in ClusteringMode, where renderCityMarkers draws instead.
    if (zoomType() != ClusteringMode) {
        displayPorts()?.forEach { port ->
            key(port.portId) {
                val portId = port.portId
                // A port is selected when its id equals the selected port's id; a null selection
                // leaves every port unselected.
                val isSelected: Boolean = portId == selectedPort()?.portId
                val portFilter = portFilterType()
                val deviceFilter = deviceFilterType()
                // MarkerParams bundles the start, end, reservation and ride state that both the
                // zIndex and the icon choices below test; a null isReserving counts as false and a
                // null ride id as an empty string.
                val marker = MarkerParams(
                    selected = isSelected,
                    filterType = portFilter,
                    deviceFilterType = deviceFilter,
                    end = endPort(),
                    start = startPort(),
                    isReserving = isReserving() ?: false,
                    rideId = currentRideId() ?: ""
                )

                // The zIndex checks run in a fixed order: a port that is both start and end first,
                // then end, then start, then the normal case, and a selected port gets 100 in
                // every branch. For an end port that is not selected, not reserving and has ride
                // id "r1", the blank-or-reserving test fails and the result is 7; with a blank
                // ride id it is 6.
                val zIndex: Float = when {
                    marker.matchesBothPorts(portId) -> {
                        when {
                            marker.isReserving -> {
                                when {
                                    isSelected -> 100f
                                    marker.rideId.isNotBlank() && !marker.isReserving -> 6f
                                    else -> 7f
                                }
                            }

                            else -> {
                                when {
                                    isSelected -> 100f
                                    marker.rideId.isBlank() || marker.isReserving -> 6f
                                    else -> 7f
                                }
                            }
                        }
                    }

                    marker.matchesEndPort(portId) -> {
                        when {
                            isSelected -> 100f
                            marker.rideId.isBlank() || marker.isReserving -> 6f
                            else -> 7f
                        }
                    }

                    marker.matchesStartPort(portId) -> {
                        when {
                            isSelected -> 100f
                            marker.rideId.isNotBlank() && !marker.isReserving -> 6f
                            else -> 7f
                        }
                    }

                    else -> {
                        // Normal ports read portType under the RIDEABLE filter and
                        // portTypeReturnable under any other filter; unselected ports whose state
                        // is null or DISABLE get 1, so they sit under available ones.
                        when (portFilter) {
                            PortFilterType.RIDEABLE -> port.portType
                            else -> port.portTypeReturnable
                        }.let {
                            when {
                                isSelected -> 100f
                                it == null || it == PortState.DISABLE -> 1f

                                else -> {
                                    // Available ports with a BLUE, GREEN, ORANGE or RED tier get 3
                                    // and any other tier gets 2, so tiered pins draw over plain
                                    // ones.
                                    when (port.resolveSubscriptionTier(
                                        portFilterType = portFilter,
                                        deviceFilterType = deviceFilter
                                    )) {
                                        CouponType.BLUE,
                                        CouponType.GREEN,
                                        CouponType.ORANGE,
                                        CouponType.RED -> 3f

                                        else -> 2f
                                    }
                                }
                            }
                        }
                    }
                }

                // Icons follow the same branch order as the zIndex. A port that is both start and
                // end shows the start set with the RIDEABLE tier while reserving, and the goal set
                // with the RETURNABLE tier otherwise.
                val icon = when {
                    marker.matchesBothPorts(portId) -> {
                        when {
                            marker.isReserving -> {
                                markerIcons.startMarkers
                                    .getOrDefault(
                                        port.resolveSubscriptionTier(
                                            portFilterType = PortFilterType.RIDEABLE,
                                            deviceFilterType = deviceFilter
                                        )
                                    )
                                    .resolveIcon(isSelected, zoomType())
                            }

                            else -> {
                                markerIcons.goalMarkers
                                    .getOrDefault(
                                        port.resolveSubscriptionTier(
                                            portFilterType = PortFilterType.RETURNABLE,
                                            deviceFilterType = deviceFilter
                                        )
                                    )
                                    .resolveIcon(isSelected, zoomType())
                            }
                        }
                        // 出発と到着が同じ場合
                    }

                    // End ports use the goal set looked up with the RETURNABLE tier, whatever
                    // portFilter is.
                    marker.matchesEndPort(portId) -> {
                        markerIcons.goalMarkers
                            .getOrDefault(
                                port.resolveSubscriptionTier(
                                    portFilterType = PortFilterType.RETURNABLE,
                                    deviceFilterType = deviceFilter
                                )
                            )
                            .resolveIcon(isSelected, zoomType())
                        // 到着
                    }

                    // Start ports use the start set looked up with the RIDEABLE tier, whatever
                    // portFilter is.
                    marker.matchesStartPort(portId) -> {
                        markerIcons.startMarkers
                            .getOrDefault(
                                port.resolveSubscriptionTier(
                                    portFilterType = PortFilterType.RIDEABLE,
                                    deviceFilterType = deviceFilter
                                )
                            )
                            .resolveIcon(isSelected, zoomType())
                        // 出発
                    }

                    else -> {
                        // 通常
                        markerIcons.statusMarkers
                            .run {
                                // statusMarkers is a pair: first holds the RIDEABLE icons and
                                // second the RETURNABLE icons.
                                when (portFilter) {
                                    PortFilterType.RIDEABLE -> first
                                    PortFilterType.RETURNABLE -> second
                                }
                            }
                            .getOrDefault(
                                port.resolveSubscriptionTier(
                                    portFilterType = portFilter,
                                    deviceFilterType = deviceFilter
                                )
                            )
                            .run {
                                // Tests the same state field that was chosen for the zIndex:
                                // ENABLE gives iconOK, while DISABLE and null both give iconNG;
                                // resolveIcon then applies the selection and the zoom mode.
                                when ((if (portFilter == PortFilterType.RIDEABLE) port.portType else port.portTypeReturnable)) {
                                    PortState.ENABLE -> iconOK
                                    PortState.DISABLE -> iconNG
                                    null -> iconNG
                                }
                            }.resolveIcon(isSelected, zoomType())
                    }
                }

                // The click handler forwards the port itself to the shared callback and returns
                // true, so the tap goes no further.
                GoogleMapContent(
                    markerPosition = MarkerState(port.location!!.toLatLng()),
                    bitmapDescriptor = icon,
                    backgroundColor = 0,
                    rotation = 0f,
                    markerTitle = "Marker in Port",
                    markerSnippet = port.name,
                    isClear = true,
                    zIndex = zIndex,
                    onMarkerClick = {
                        // false が返却されると OnMapClickListener が設定されていても呼び出される
                        onMarkerClick.markerClickCallback(port)
                        true
                    },
                )
            }
        }
    }
}

@Composable
fun renderCityMarkers(
    zoomType: () -> ModeBase,
    cityList: () -> List<City>?,
    markerIcons: MarkerIcons,
    onMarkerClick: MapCallbackForwarder
) {
    // City pins appear only in ClusteringMode, at zIndex 0, the lowest in this file, and each is
    // keyed by the City value itself.
    if (zoomType() == ClusteringMode) {
        cityList()?.forEach { city ->
            key(city) {
                // GoogleMaps地図のインスタンスマーカーを配置
                GoogleMapContent(
                    markerPosition = MarkerState(city.location.let { LatLng(it.latitude, it.longitude) }),
                    bitmapDescriptor = markerIcons.cityPin,
                    backgroundColor = 0,
                    rotation = 0f,
                    markerTitle = "Marker in city",
                    markerSnippet = city.cityId,
                    isClear = true,
                    zIndex = 0f,
                    onMarkerClick = {
                        // false が返却されると OnMapClickListener が設定されていても呼び出される
                        onMarkerClick.markerClickCallback(city)
                        true
                    },
                )
            }
        }
    }
}

@Composable
fun renderSearchPlaceMarker(
    searchPlace: () -> AddressResult?,
    markerIcons: MarkerIcons,
    onMarkerClick: MapCallbackForwarder
) {
    // A null search result draws nothing; otherwise one pin at zIndex 5 forwards the AddressResult
    // to the callback on click.
    searchPlace()?.let {
        // GoogleMaps地図のインスタンスマーカーを配置
        GoogleMapContent(
            markerPosition = MarkerState(LatLng(it.latitude, it.longitude)),
            bitmapDescriptor = markerIcons.searchPlace,
            backgroundColor = 0,
            rotation = 0f,
            markerTitle = "Marker in SearchPlace",
            markerSnippet = it.name,
            isClear = true,
            zIndex = 5.0f,
            onMarkerClick = {
                // false が返却されると OnMapClickListener が設定されていても呼び出される
                onMarkerClick.markerClickCallback(it)
                true
            },
        )
    }
}

/**
 * A thin wrapper over Card whose default elevation is zero for all six states; every other
 * parameter is passed through unchanged.
 */
@Composable
fun renderScaffold(
    modifier: Modifier = Modifier,
    shape: Shape = CardDefaults.shape,
    colors: CardColors = CardDefaults.cardColors(),
    elevation: CardElevation = CardDefaults.cardElevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
    border: BorderStroke? = null,
    content: @Composable ColumnScope.() -> Unit
) {

    Card(
        modifier = modifier,
        shape = shape,
        colors = colors,
        elevation = elevation,
        border = border,
        content = content
    )

}

/**
 * Builds the dialog state for an exception. The title and body come from defaultTitle and
 * defaultMessage, the negative button has no style, the positive button uses the Positive style,
 * and the close button carries a fixed AdaptiveString as its content description.
 */
fun toDialogUiState(throwable: FirebaseFunctionsCommonException): LuupDialogUiState {

    val textSection = defaultMessage(
        throwable
    ).let {
        TextSection(
            title = defaultTitle(exception = throwable),
            body = it
        )
    }

    val buttonsSection = ButtonsSection(
        negativeButton = BaseButton(
            name = AdaptiveString(2131887802),
            buttonStyle = null
        ),
        positiveButton = BaseButton(
            name = AdaptiveString(2131887801),
            buttonStyle = ButtonStyleDefaults.Positive
        )
    )

    val closeButtonSection = CloseButtonSection(
        contentDescription = AdaptiveString(2131886273)
    )

    return LuupDialogUiState(
        text = textSection,
        buttons = buttonsSection,
        closeButton = closeButtonSection
    )
}

fun logFirestoreMessage(
    logLevel: FirestoreLogLevel,
    tag: String,
    message: String,
    vararg args: Any?
) {
    // Only levels whose ordinal is 1 or more are logged, under the fixed tag Firestore with the
    // caller's tag in brackets. String.format fills args into message, so a format specifier
    // without a matching argument throws before anything is logged. INFO goes to Log.i, WARN goes
    // to Log.w, and NONE throws IllegalStateException.
    if (logLevel.ordinal >= 1) {
        val message2 = "(24.10.3) [$tag]: " + String.format(message, *args)
        when (logLevel) {
            FirestoreLogLevel.INFO -> Log.i("Firestore", message2)
            FirestoreLogLevel.WARN -> Log.w("Firestore", message2)
            FirestoreLogLevel.NONE -> throw IllegalStateException("Trying to log something on level NONE")
        }
    }
}

/**
 * Turns the visible camera region into a search request: the centre of the visible bounds, plus
 * half the diagonal as the radius.
 */
fun CameraPositionState.toSearchArea(): RequestModel {
    var center = this.projection?.visibleRegion?.latLngBounds?.center

    // The radius is half the straight-line distance between the far-left and near-right corners,
    // that is half the screen diagonal. Location.distanceBetween gives metres, which are converted
    // to kilometres, so a 3000 m diagonal yields 1.5.
    val radiusInKm = this.projection?.run {
        // farLeft and nearRight are opposite corners of the visible region; distanceBetween writes
        // the distance into results[0].
        val cornerA = visibleRegion.farLeft
        val cornerB = visibleRegion.nearRight
        val results = FloatArray(1)
        Location.distanceBetween(
            cornerA.latitude,
            cornerA.longitude,
            cornerB.latitude,
            cornerB.longitude,
            results
        )
        results[0] / 2.0 / 1000.0
    }

    // When projection is null, the centre falls back to latitude 0, longitude 0 and the radius
    // falls back to 0.0, so callers still get a request before the map has a projection.
    return RequestModel(
        center = center?.run { GeoLocation(this.latitude, this.longitude) } ?: GeoLocation(
            0.0,
            0.0
        ), radiusKm = radiusInKm ?: 0.0,
    )
}

// Linear interpolation between start and stop by fraction.
fun lerp(start: Float, stop: Float, fraction: Float): Float {
    // A fraction of 0 returns start and a fraction of 1 returns stop; for start 10, stop 20 and
    // fraction 0.25 the result is 5 + 7.5 = 12.5. Values outside 0..1 are not clamped, so they
    // extrapolate.
    return fraction * stop + (1.0f - fraction) * start
}

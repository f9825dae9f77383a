/*
 * Decides whether the map view lies outside every service-target area and publishes the answer
 * through isOutside. updateCameraInfo moves the work onto the injected default dispatcher and runs
 * checkServiceAreaStatus on the areas, the camera centre and the visible bounds. It then stores
 * the result, and until the first call the flow stays null.
 */
package sc.luup.luup_android.ui.map2

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.firebase.firestore.GeoPoint
import com.google.maps.android.PolyUtil
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import sc.luup.luup_android.core.entity.Area
import sc.luup.luup_android.di.annotation.CoroutineDispatcherDefault
import sc.luup.luup_android.extension.toGoogleMapLatLng

/**
 * サービス稼働範囲圏内判定します。
 *
 * [null] - 未確定
 * [false] - サービス稼働範囲内
 * [true] - サービス稼働範囲外
 *
 * @property defaultDispatcher CoroutineDispatcher
 */
class ServiceAreaChecker @Inject constructor(
    @CoroutineDispatcherDefault private val defaultDispatcher: CoroutineDispatcher
) {

    private val _isOutside = MutableStateFlow<Boolean?>(null)
    val isOutside: StateFlow<Boolean?> = _isOutside.asStateFlow()

    /**
     * サービス稼働範囲の範囲外かどうかの判定
     *
     * @param areas エリア情報
     * @param center 画面中央位置情報
     * @param latLngBounds LatLngBounds
     */
    private fun checkServiceAreaStatus(
        areas: List<Area>?,
        center: LatLng?,
        latLngBounds: LatLngBounds?
    ): Boolean {
        // Missing areas, centre or bounds count as inside, so nothing is reported as outside
        // before the data arrives.
        if (areas.isNullOrEmpty()) {
            return false
        }
        if (center == null) {
            return false
        }
        if (latLngBounds == null) {
            return false
        }
        /**
         * 画面中央を中心とした9点を判定対象とします。
         */
        val latDiff =
            (latLngBounds.northeast.latitude - latLngBounds.southwest.latitude) / FILTER_NUM
        val lngDiff =
            (latLngBounds.northeast.longitude - latLngBounds.southwest.longitude) / FILTER_NUM

        // Each offset is a quarter of the visible span. With bounds from 35.60 to 35.64 latitude,
        // latDiff is 0.01, so the grid rows sit at centre −0.01, at the centre and at centre
        // +0.01. The columns use lngDiff in the same way.
        val coordinateInfos = listOf(
            LatLng(center.latitude - latDiff, center.longitude + lngDiff * -1),
            LatLng(center.latitude, center.longitude + lngDiff * -1),
            LatLng(center.latitude + latDiff, center.longitude + lngDiff * -1),
            LatLng(center.latitude - latDiff, center.longitude),
            LatLng(center.latitude, center.longitude),
            LatLng(center.latitude + latDiff, center.longitude),
            LatLng(center.latitude - latDiff, center.longitude + lngDiff),
            LatLng(center.latitude, center.longitude + lngDiff),
            LatLng(center.latitude + latDiff, center.longitude + lngDiff)
        )
        // Only ServiceTarget areas count, so a non-empty list that has none of them gives true.
        areas.filter {
            it.type == Area.AreaType.ServiceTarget
        }.forEach {
            coordinateInfos.forEach { centerLagLng ->
                val containLoc = PolyUtil.containsLocation(
                    /* point = */ centerLagLng,
                    /* polygon = */ it.vertexes?.map(GeoPoint::toGoogleMapLatLng),
                    /* geodesic = */ true
                )
                // Any one of the nine points inside any target polygon is enough to report inside,
                // and this return ends both loops at once.
                if (containLoc) {
                    return false
                }
            }
        }
        // Reached only when all nine points fall outside every target polygon.
        return true
    }

    suspend fun updateCameraInfo(
        areas: List<Area>?,
        center: LatLng?,
        latLngBounds: LatLngBounds?
    ) = withContext(defaultDispatcher) {
        // Replaces the previous value, and StateFlow does not re-emit when the new result equals
        // the old one.
        _isOutside.value = checkServiceAreaStatus(areas, center, latLngBounds)
    }

    companion object {
        private const val FILTER_NUM = 4.0
    }
}

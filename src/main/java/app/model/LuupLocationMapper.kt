/*
 * Builds LuupLocation values from an Android Location or a CityLocation, and exposes
 * LuupLocationSerializer as their serializer.
 */
package app.model

import android.location.Location
import app.location.CityLocation
import kotlinx.serialization.KSerializer

object LuupLocationMapper {
    /**
     * Speed accuracy is copied only when the Location reports having it; otherwise it is null.
     */
    fun fromLocation(location: Location) = LuupLocation(
        latitude = location.latitude,
        longitude = location.longitude,
        speed = location.speed,
        speedAccuracyMetersPerSecond = if (location.hasSpeedAccuracy()) location.speedAccuracyMetersPerSecond else null
    )

    /**
     * Only coordinates are set; speed and accuracy keep LuupLocation's defaults.
     */
    fun fromLatLng(latLng: CityLocation) = LuupLocation(
        latitude = latLng.latitude,
        longitude = latLng.longitude
    )

    fun serializer(): KSerializer<LuupLocation> = LuupLocationSerializer
}

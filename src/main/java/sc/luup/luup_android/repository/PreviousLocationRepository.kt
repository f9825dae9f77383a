package sc.luup.luup_android.repository

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton
import sc.luup.luup_android.core.entity.LuupLocation
import sc.luup.luup_android.preferences.PreferenceKeys

@Singleton
class PreviousLocationRepository
    @Inject
    constructor(
        private val sharedPreferences: SharedPreferences,
    ) {
        // Falls back to a default location when none is saved
        fun getPreviousLocation(): LuupLocation =
            LuupLocation(
                latitude =
                    (
                        sharedPreferences.getString(
                            PreferenceKeys.PREVIOUS_LOCATION_LATITUDE,
                            "35.6581",
                        ) ?: "35.6581"
                    ).toDouble(),
                longitude =
                    (
                        sharedPreferences.getString(
                            PreferenceKeys.PREVIOUS_LOCATION_LONGITUDE,
                            "139.7017",
                        ) ?: "139.7017"
                    ).toDouble(),
            )

        // save location
        fun setPreviousLocation(location: LuupLocation) {
            // Both keys go through one editor and one apply, so they are saved together rather
            // than as two separate writes.
            sharedPreferences
                .edit()
                .putString(PreferenceKeys.PREVIOUS_LOCATION_LATITUDE, location.latitude.toString())
                .putString(PreferenceKeys.PREVIOUS_LOCATION_LONGITUDE, location.longitude.toString())
                .apply()
        }
    }

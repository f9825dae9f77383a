/*
 * Reads the saved latitude and longitude strings from the preference store and turns them into
 * Coordinates.
 */
package app.settings

import app.prefs.PreferenceStore
import app.prefs.PreviousLocationLatitudeKey
import app.prefs.PreviousLocationLongitudeKey
import model.Coordinates

class LocationPreferences(val commonSharedPreferencesUtil: PreferenceStore) {
    // Last stored location, with fixed default coordinates.
    fun getDefaultLocation(): Coordinates {
        val preferences = commonSharedPreferencesUtil
        val latitude = preferences.get(PreviousLocationLatitudeKey, "35.6581") as String
        val longitude = preferences.get(PreviousLocationLongitudeKey, "139.7017") as String
        return Coordinates(latitude.toDouble(), longitude.toDouble())
    }
}

/*
 * Wraps a SharedPreferences instance so it can be passed around as a single value.
 */
package app.settings

import android.content.SharedPreferences

class SharedPreferencesHolder(
    val sharedPreferences: SharedPreferences
)

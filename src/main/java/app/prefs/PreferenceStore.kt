/*
 * Reads and writes typed values in SharedPreferences, picking the getter or putter from each
 * PreferenceKey's type and storing the value under its name. Only Boolean, Int, Long, Float and
 * String are handled; any other type throws IllegalArgumentException. Writing null through
 * setValue deletes the key.
 */
package app.prefs

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject

class PreferenceStore @Inject constructor(
    val sharedPreferences: SharedPreferences
) {

    fun getValue(key: PreferenceKey): Any? {
        val keyName = key.name
        // The contains check makes an absent key return null rather than the getter's fallback
        // value.
        if (!sharedPreferences.contains(keyName)) {
            return null
        }

        return when (key.type) {
            Boolean::class.java -> sharedPreferences.getBoolean(keyName, false)
            Int::class.java -> sharedPreferences.getInt(keyName, 0)
            Long::class.java -> sharedPreferences.getLong(keyName, 0L)
            Float::class.java -> sharedPreferences.getFloat(keyName, 0f)
            String::class.java -> sharedPreferences.getString(keyName, "")
            else -> throw IllegalArgumentException("Unsupported type")
        }
    }

    fun getValueOrDefault(key: PreferenceKey, defaultValue: Any?): Any? {
        // A stored false or 0 is returned as is; the default applies only when the key is absent.
        return getValue(key) ?: defaultValue
    }

    fun setValue(key: PreferenceKey, value: Any?) {
        if (value == null) {
            sharedPreferences.edit {
                remove(key.name)
            }
            return
        }

        sharedPreferences.edit {
            when (key.type) {
                // A value whose class does not match key.type throws ClassCastException inside the
                // edit block, so nothing is written.
                Boolean::class.java -> putBoolean(key.name, value as Boolean)
                Int::class.java -> putInt(key.name, value as Int)
                Long::class.java -> putLong(key.name, value as Long)
                Float::class.java -> putFloat(key.name, value as Float)
                String::class.java -> putString(key.name, value as String)
                else -> throw IllegalArgumentException("Unsupported type")
            }
        }
    }

    fun removeValue(key: PreferenceKey) {
        sharedPreferences.edit {
            remove(key.name)
        }
    }

}

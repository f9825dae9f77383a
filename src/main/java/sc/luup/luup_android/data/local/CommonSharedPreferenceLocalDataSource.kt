/*
 * Stores and reads typed app settings in SharedPreferences. Each Keys object pairs a preference
 * name with a default value, and the runtime type of that default decides which typed getter or
 * putter is used. Reads fall back to the default when nothing is stored, and writes and removals
 * go through the androidx edit extension, which applies them.
 */
package sc.luup.luup_android.data.local

import android.content.SharedPreferences
import androidx.core.content.edit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CommonSharedPreferenceLocalDataSource @Inject constructor(
    private val sharedPreferences: SharedPreferences,
) {

    /**
     * The Keys default picks the getter. For example, NewFeatureInstructionBLESmartScan calls
     * getBoolean with false, so it reads false until a value is put. A default of any other type
     * returns null.
     */
    operator fun <T> get(value: Keys<T>): T? {
        return when (value.default) {
            is Boolean -> sharedPreferences.getBoolean(value.key, value.default)
            is Int -> sharedPreferences.getInt(value.key, value.default)
            is Long -> sharedPreferences.getLong(value.key, value.default)
            is Float -> sharedPreferences.getFloat(value.key, value.default)
            is String -> sharedPreferences.getString(value.key, value.default)
            else -> null
        } as T?
    }

    /**
     * The type of the default picks the putter, not the type of data, so data must match the type
     * of the key's default or the cast throws.
     */
    fun <T> put(value: Keys<T>, data: T) {
        sharedPreferences.edit {
            when (value.default) {
                is Boolean -> putBoolean(value.key, data as Boolean)
                is Int -> putInt(value.key, data as Int)
                is Long -> putLong(value.key, data as Long)
                is Float -> putFloat(value.key, data as Float)
                is String -> putString(value.key, data as String)
                else -> return
            }
        }
    }

    /**
     * Removal ignores the value type, so a later get returns the key's default again.
     */
    fun remove(value: Keys<*>) {
        sharedPreferences.edit {
            remove(value.key)
        }
    }

    /**
     * 使われるキー
     */
    sealed class Keys<T> private constructor(
        val key: String,
        val default: T,
    ) {
        /**
         * 新機能説明->BLE Smart Scan
         */
        data object NewFeatureInstructionBLESmartScan : Keys<Boolean>(
            key = "new_feature_instruction_ble_smart_scan",
            default = false,
        )
    }

}

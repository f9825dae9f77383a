/*
 * Shared constants in a companion object. isProductBuild returns true with no check, and JvmStatic
 * lets Java call it without Companion.
 */
package sc.luup.luup_android.common

import kotlin.jvm.JvmStatic

class Constants {
    companion object {
        @JvmStatic
        fun isProductBuild(): Boolean {
            return true
        }

        const val RIDE_START_REMAINING_BATTERY_CAPACITY = 10.0f

        const val SEND_IMAGE_ON_RIDE_END_RETRY_COUNT = 10

        const val INTERNAL_STORAGE_PHOTO_DIRECTORY_NAME = "photo"
    }
}

/*
 * Builds a relative image path whose file name joins a 14-digit second-resolution timestamp with a
 * random 1 to 1,000,000 suffix.
 */
package app.prefs

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object ImagePaths {
    fun buildImagePath(): String {
        return "images/helmetSelfieExperiment/${buildImageFileName()}"
    }

    private fun buildImageFileName(): String {
        // Locale.JAPAN only affects formatting; the time zone is the device default.
        val timestamp = SimpleDateFormat("yyyyMMddHHmmss", Locale.JAPAN).format(Date())
        val randomNumber = (1..1_000_000).random()
        return "android_${timestamp}-${randomNumber}_1_107_0.jpg"
    }
}

/*
 * Reports the selected media route and the music stream volume. getCurrentRouteInfo runs on the
 * main dispatcher. It takes the first selected MediaRouter route, maps its device type code to a
 * label, and builds a MediaRouteInfo, or returns null when no route is selected. getVolumeFraction
 * reads the music stream's current and maximum volume from AudioManager.
 */
package app.device.status

import android.content.Context
import android.content.res.Resources
import android.media.AudioManager
import android.text.TextUtils
import androidx.mediarouter.media.MediaRouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class VolumeMonitor(private val context: Context) {
    /**
     * A getter, so the audio service is fetched on every access rather than stored.
     */
    private val audioManager get() = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Gathers information about the currently selected media route.
     */
    suspend fun getCurrentRouteInfo(): MediaRouteInfo? = withContext(Dispatchers.Main) {
        // If several routes are selected, the first in list order wins.
        val matchingRoute = MediaRouter.getInstance(context).routes.firstOrNull {
            it.isSelected
        } ?: return@withContext null

        // Device type codes reported by the route
        val deviceTypeName = when (matchingRoute.deviceType) {

            3 -> "BLUETOOTH_A2DP"

            22 -> "BLE_HEADSET"

            12 -> "BUILTIN_SPEAKER"

            13 -> "WIRED_HEADSET"

            14 -> "WIRED_HEADPHONES"

            11 -> "SMARTPHONE"

            20 -> "USB_HEADSET"
            17 -> "USB_DEVICE"
            // Any unmapped code falls through to a label that embeds the raw number, so code 5
            // gives "OTHER(5)".
            18 -> "USB_ACCESSORY"
            else -> "OTHER(${matchingRoute.deviceType})"
        }

        val isBluetooth = matchingRoute.isBluetooth

        // Both tests must pass: the route must be the default one, and its name must equal the
        // system's default audio route string.
        val isBuiltInSpeaker = MediaRouter.getInstance(context).defaultRoute == matchingRoute &&
            TextUtils.equals(
                Resources.getSystem().getText(
                    Resources.getSystem().getIdentifier(
                        "default_audio_route_name",
                        "string",
                        "android",
                    ),
                ),
                matchingRoute.name,
            )
        // isBuiltInSpeaker fills isDeviceSpeaker, so isNotDeviceSpeaker is its negation.
        MediaRouteInfo(deviceTypeName, isBluetooth, isBuiltInSpeaker)
    }

    /**
     * Gets the current music stream volume, represented as a fraction between 0 and 1.
     */
    fun getVolumeFraction(): Double {
        val currentVol = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        val maxVol = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

        // The check on maxVol avoids dividing by zero, so a maximum of 0 returns 0.0. For example,
        // 7 of 15 gives about 0.467.
        return if (maxVol > 0) currentVol.toDouble() / maxVol.toDouble() else 0.0
    }
}

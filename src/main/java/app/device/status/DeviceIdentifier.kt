package app.device.status

import android.content.Context
import android.provider.Settings
import java.security.MessageDigest

internal class DeviceIdentifier(private val context: Context) {

    /**
     * Gets the SHA-256 hash of this device's Android ID as hex, prefixed with "a".
     */
    fun getHashedDeviceId(): String {
        // Each byte becomes two lowercase hex digits, so the result is "a" plus 64 characters.
        val device =
            "a" + MessageDigest.getInstance("SHA-256").digest(
                Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID,
                ).toByteArray(),
            ).fold("") { str, byte -> str + "%02x".format(byte) }

        return device
    }
}

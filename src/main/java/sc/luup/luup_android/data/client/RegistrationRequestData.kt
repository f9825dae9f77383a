/*
 * Device details sent at registration: device ID, language, app and OS versions and model name.
 * The device field defaults to "Android", and the serial name is explicit.
 */
package sc.luup.luup_android.data.client

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("sc.luup.luup_android.data.client.RegistrationClient.RegistrationRequestData")
data class RegistrationRequestData(
    val userDeviceID: String,
    val language: String,
    val appVersion: String,
    val osVersion: String,
    val deviceModelName: String,
    val device: String = "Android"
)

/*
 * Reads a hashed device id, the default locale's language, the Android release and the device
 * model, then runs DeviceInfoRegistrationJob with them on the FunctionsApiClient's IO dispatcher.
 * The helper's state and holder must really be a FunctionsApiClient and a DeviceIdentifier, or the
 * casts throw ClassCastException before any registration starts.
 */
package app.ride

import android.os.Build
import app.api.NotificationHelper
import app.device.status.DeviceIdentifier
import app.payment.FunctionsApiClient
import kotlinx.coroutines.withContext
import java.util.Locale
import sc.luup.luup_android.data.client.DeviceInfoRegistrationJob

class ClientInfoRequestJob(private val requestInfo: NotificationHelper) {
    suspend operator fun invoke() {
        val functions = requestInfo
            .state as FunctionsApiClient
        val installId =
            (requestInfo.holder
                    as
                    DeviceIdentifier).getHashedDeviceId()
        val appLanguage =
            Locale.getDefault().language
        val systemVersion =
            Build.VERSION.RELEASE
        val deviceName =
            Build.MODEL
        // Only the registration moves to the IO dispatcher; the device values above are read on
        // the caller's context first.
        withContext(functions.ioDispatcher) {
            DeviceInfoRegistrationJob(
                installId,
                appLanguage,
                systemVersion,
                deviceName,
                functions
            ).invoke()
        }
    }
}

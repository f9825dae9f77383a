/*
 * Locks a device by one of two paths, chosen by a feature flag that is read on each call. With the
 * flag off, it sets isLocked to true on the device document and returns the awaited update result.
 * With it on, it runs LockDeviceCall with the serial number on the repository's dispatcher and
 * returns Unit.
 */
package app.payment

import app.device.DeviceRepository
import app.feature.FeatureFlags
import app.model.Device
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

internal class LockStateCheck(
    private val context: DeviceRepository,
    private val device: Device
) {

    suspend operator fun invoke(): Any? {
        val fix = FeatureFlags.current().lockDeviceApiFix

        if (!fix) {
            return context.devices
                .document(device.documentId)
                .update("isLocked", true)
                .await()
        }

        val serialNumber = device.serialNumber

        withContext(context.dispatcher) {
            LockDeviceCall(
                apiService = context,
                deviceSerialNumber = serialNumber
            )()
        }
        return Unit
    }
}

/*
 * Returns the liability insurance certificate string for a device serial number straight from
 * DeviceService, with no dispatcher switch or trace.
 */
package sc.luup.luup_android.use_case

import javax.inject.Inject
import sc.luup.luup_android.coroutine.DeviceService

open class GetLiabilityInsuranceCertificateUseCase @Inject constructor(
    private val deviceService: DeviceService,
) {
    suspend operator fun invoke(serialNumber: String): String {
        return deviceService.getLiabilityInsuranceCertificate(serialNumber)
    }
}

/*
 * Holds one vehicle's record as a Parcelable value and sorts its power level into a battery band.
 * The secondary constructor fills in defaults for a new record, and resolveBatteryState compares
 * bikePower against the given thresholds.
 */
package app.model

import android.os.Parcelable
import app.di.RegistrationTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class Device(
    val documentId: String,
    val bikePower: Long?,
    val deviceType: DeviceType?,
    val isAvailable: Boolean,
    val isLocked: Boolean,
    val locatePortId: String,
    val location: GeoLocation?,
    val registeredAt: RegistrationTime?,
    val reservedPortId: String,
    val serialNumber: String,
    val insuranceCertificateUrl: String?,
    val imagePath: String?,
    val imei: String?,
    val macAddress: String?,
    val numberPlate: NumberPlate?,
    val lotNumber: Int?,
) : Parcelable {

  /**
   * Builds a record that is not registered yet: documentId and reservedPortId are empty strings,
   * and the device starts available and locked. Location, registration time, image, IMEI, MAC
   * address and lot number stay null.
   */
  constructor(
      bikePower: Long? = 0L,
      deviceType: DeviceType,
      locatePortId: String,
      serialNumber: String,
      numberPlate: NumberPlate? = null
  ) : this(
      documentId = "",
      bikePower = bikePower,
      deviceType = deviceType,
      isAvailable = true,
      isLocked = true,
      locatePortId = locatePortId,
      location = null,
      registeredAt = null,
      reservedPortId = "",
      serialNumber = serialNumber,
      insuranceCertificateUrl = "",
      imagePath = null,
      imei = null,
      macAddress = null,
      numberPlate = numberPlate,
      lotNumber = null,
  )

  /**
   * 車体残量からバッテリー状態を返す
   */
  fun resolveBatteryState(
      remainingBatteryLevel: RemainingBatteryLevel
  ): BatteryThreshold = when {
    // Bands are tested in ascending order and the first match wins; at or above highThreshold the
    // result is MaxThreshold. With thresholds 10, 30 and 70, a bikePower of 25 skips empty and
    // yields LowThreshold(30, 25). A null bikePower throws here.
    this.bikePower!! < remainingBatteryLevel.emptyThreshold -> EmptyThreshold(
        remainingBatteryLevel.emptyThreshold,
        this.bikePower.toInt()
    )

    this.bikePower < remainingBatteryLevel.lowThreshold -> LowThreshold(
        remainingBatteryLevel.lowThreshold,
        this.bikePower.toInt()
    )

    this.bikePower < remainingBatteryLevel.highThreshold -> HighThreshold(
        remainingBatteryLevel.highThreshold,
        this.bikePower.toInt()
    )

    else -> MaxThreshold(
        remainingBatteryLevel.maxThreshold,
        this.bikePower.toInt()
    )
  }
}

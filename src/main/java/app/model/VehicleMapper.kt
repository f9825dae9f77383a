/*
 * Converts a stored device document into Device2 by reading each named field and casting it. A
 * deviceType number is matched against the ids of three shared device instances (kickboard 5,
 * cycle 6), and any other value throws IllegalStateException. An absent deviceType gives null.
 * isAvailable and isLocked default to true when absent. locatePortId, reservedPortId and
 * serialNumber are cast to non-null String, so a missing value fails the cast.
 */
package app.model

import app.di.Timestamp
import app.store.CityLocation
import app.store.DeviceDocument
import app.ui.shared.ComposeHelpers

object VehicleMapper {
  fun toVehicle(document: DeviceDocument): Device2 {
    val id = document.id
    val bikePower = document.get("bikePower") as Long?
    val deviceTypeValue = document.get("deviceType") as Long?
    val deviceType: DeviceType? = if (deviceTypeValue != null) {
      val longValue = deviceTypeValue.toLong()
      var type: DeviceType = StandardDevice.STANDARD_DEVICE
      // Ids are tried in turn: standard, then kickboard, then cycle. A value of 5 misses standard
      // and then matches kickboard.
      if (longValue != type.id) {
        type = KickboardDevice.KICKBOARD_DEVICE
        if (longValue != type.id) {
          type = CycleDevice.CYCLE_DEVICE
          if (longValue != type.id) {
            throw IllegalStateException("Unknown device value")
          }
        }
      }
      type
    } else {
      null
    }
    val isAvailable = document.get("isAvailable") as Boolean? ?: true
    val isLocked = document.get("isLocked") as Boolean? ?: true
    val locatePortId = document.get("locatePortId") as String
    val location = document.get("location") as CityLocation?
    val geoLocation = if (location != null) {
      LocationMapper.fromLatLng(location)
    } else {
      null
    }
    val registeredAt = document.get("registeredAt") as Timestamp?
    val reservedPortId = document.get("reservedPortId") as String
    val serialNumber = document.get("serialNumber") as String
    val liabilityInsuranceCertificate = document.get("liabilityInsuranceCertificate") as String?
    val imagePath = document.get("imagePath") as String?
    val imei = document.get("imei") as String?
    val macAddress = document.get("macAddress") as String?
    val numberPlate = ComposeHelpers.toStringTriple(document.get("numberPlate") as? List<*>)
    // toInt keeps only the low 32 bits, so values outside the Int range wrap.
    val lotNumber = (document.get("lotNumber") as Long?)?.let { it.toInt() }
    return Device2(id, bikePower, deviceType, isAvailable, isLocked, locatePortId, geoLocation, registeredAt,
        reservedPortId, serialNumber, liabilityInsuranceCertificate, imagePath, imei, macAddress, numberPlate, lotNumber)
  }
}

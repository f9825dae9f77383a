/*
 * Wraps a starting Device as a RideState whose equality, hash code and string form depend only on
 * that device.
 */
package app.map

import app.model.Device

class CheckListActivity(
    val startDevice: Device
) : RideState {


    override fun hashCode(): Int {
        return startDevice.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CheckListActivity) return false

        // Uses Device's own equals, so this stays consistent with hashCode, which also comes from
        // startDevice.
        if (startDevice != other.startDevice) return false

        return true
    }

    override fun toString(): String {
        return "CheckListActivity(startDevice=$startDevice)"
    }
}

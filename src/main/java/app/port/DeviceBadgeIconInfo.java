/*
 * Value pair of a vehicle count and a kickboard flag. Equality compares the two fields one by one,
 * and toString prints both.
 */
package app.port;

import app.ekyc.flow.ComposeFunctions;

public final class DeviceBadgeIconInfo {
    public final int availableVehicleCount;
    public final boolean isKickboard;

    public DeviceBadgeIconInfo(int i, boolean z) {
        this.availableVehicleCount = i;
        this.isKickboard = z;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceBadgeIconInfo)) {
            return false;
        }
        DeviceBadgeIconInfo deviceBadgeIconInfo = (DeviceBadgeIconInfo) obj;
        return this.availableVehicleCount == deviceBadgeIconInfo.availableVehicleCount && this.isKickboard == deviceBadgeIconInfo.isKickboard;
    }

    public int hashCode() {
        // Combines the two hashes with the usual multiplier of 31. For example, count 3 with true
        // gives 3 * 31 + 1231 = 1324, and count 3 with false gives 1330.
        return Boolean.hashCode(this.isKickboard) + (Integer.hashCode(this.availableVehicleCount) * 31);
    }

    public String toString() {
        return ComposeFunctions.formatBoolean(new StringBuilder("DeviceBadgeIconInfo(availableVehicleCount=").append(this.availableVehicleCount).append(", isKickboard="), this.isKickboard, ")");
    }
}

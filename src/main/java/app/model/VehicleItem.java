package app.model;

import android.os.Parcelable;

import base.AnalyticsTracker;

/**
 * Abstract parcelable vehicle entry that holds an id and a DeviceCategory and forwards the boxed
 * id to AnalyticsTracker.
 */
public abstract class VehicleItem extends AnalyticsTracker implements Parcelable {
    public final long vehicleId;
    public final DeviceCategory vehicleType;

    public VehicleItem(long vehicleId, DeviceCategory vehicleType) {
        // The id is boxed to Long because the AnalyticsTracker constructor takes an object.
        super(Long.valueOf(vehicleId));
        this.vehicleId = vehicleId;
        this.vehicleType = vehicleType;
    }

    public final boolean isKickboard() {
        DeviceCategory kickboard = DeviceCategory.KICKBOARD;
        // Compares by reference, so it is true only when vehicleType is that exact KICKBOARD
        // object.
        return vehicleType == kickboard;
    }
}

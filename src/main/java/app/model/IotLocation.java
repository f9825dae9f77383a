/*
 * Holds a serializable geographic point made of latitude, longitude and an accuracy radius in
 * meters, and implements GeoPoint. The no-argument constructor gives an all-zero point. The masked
 * constructor is the deserialization path and requires all three fields. Through GeoPoint it
 * reports its coordinates, but getAccuracy returns null whatever accuracyRadiusMeter holds.
 */
package app.model;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import app.serialization.InternalSerializers;

@Serializable
public final class IotLocation implements GeoPoint {

    @NotNull
    public static final IotLocationCompanion Companion = new IotLocationCompanion();
    public final double accuracyRadiusMeter;
    public final double latitude;
    public final double longitude;

    /**
     * Default point, with all three fields set to 0.0.
     */
    public IotLocation() {
        this.latitude = 0.0d;
        this.longitude = 0.0d;
        this.accuracyRadiusMeter = 0.0d;
    }

    /**
     * The low three bits of i flag which fields were read, and any value other than 7 throws. With
     * i = 3, 3 & 7 = 3, so the missing third field is reported.
     */
    public IotLocation(int i, double d, double d2, double d3) {
        if (7 != (i & 7)) {
            InternalSerializers.throwMissingFieldException(i, 7, IotLocationSerializer.INSTANCE.getDescriptor());
        }
        this.latitude = d;
        this.longitude = d2;
        this.accuracyRadiusMeter = d3;
    }

    /**
     * Always returns null; accuracyRadiusMeter is never converted into this value.
     */
    @Override
    public final Float getAccuracy() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IotLocation)) {
            return false;
        }
        IotLocation iotLocation = (IotLocation) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        // This keeps equals consistent with Double.hashCode below.
        return Double.compare(this.latitude, iotLocation.latitude) == 0 && Double.compare(this.longitude, iotLocation.longitude) == 0 && Double.compare(this.accuracyRadiusMeter, iotLocation.accuracyRadiusMeter) == 0;
    }

    @Override
    public final double getLatitude() {
        return this.latitude;
    }

    @Override
    public final double getLongitude() {
        return this.longitude;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as (hash(latitude) * 31 + hash(longitude)) * 31 +
        // hash(accuracyRadiusMeter).
        return Double.hashCode(this.accuracyRadiusMeter) + ((Double.hashCode(this.longitude) + (Double.hashCode(this.latitude) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "IotLocation(latitude=" + this.latitude + ", longitude=" + this.longitude + ", accuracyRadiusMeter=" + this.accuracyRadiusMeter + ")";
    }
}

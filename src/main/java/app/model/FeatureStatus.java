/*
 * Serializable setting that holds a location read timeout in milliseconds, defaulting to 30000.
 * The two constructors give the same default, so a decoded payload without the field equals new
 * FeatureStatus().
 */
package app.model;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class FeatureStatus {

    @NotNull
    public static final FeatureStatusCompanion Companion = new FeatureStatusCompanion();
    public final long locationReadTimeoutMs;

    public FeatureStatus() {
        // The default is 30000 ms, which is 30 seconds.
        this.locationReadTimeoutMs = 30000L;
    }

    // Used by the generated serializer; a missing field falls back to the default timeout.
    public FeatureStatus(int seen, long locationReadTimeoutMs) {
        // Bit 0 of seen tells whether the field was decoded. With seen 0 the passed value is
        // ignored, so FeatureStatus(0, 5000L) still holds 30000.
        if ((seen & 1) == 0) {
            this.locationReadTimeoutMs = 30000L;
        } else {
            this.locationReadTimeoutMs = locationReadTimeoutMs;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeatureStatus)) {
            return false;
        }
        FeatureStatus other = (FeatureStatus) obj;
        return this.locationReadTimeoutMs == other.locationReadTimeoutMs;
    }

    @Override
    public final int hashCode() {
        // Equal timeouts give equal hashes, so the value can serve as a map key.
        return Long.hashCode(this.locationReadTimeoutMs);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("FeatureStatus(locationReadTimeoutMs=");
        builder.append(this.locationReadTimeoutMs);
        builder.append(")");
        return builder.toString();
    }
}

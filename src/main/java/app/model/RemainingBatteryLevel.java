/*
 * Serializable set of four battery-level thresholds, with defaults 20, 30, 80 and 100. The
 * no-argument constructor supplies those defaults, but the serializer constructor has no fallback:
 * a payload must carry all four values or decoding fails. Nothing here checks that the thresholds
 * are ascending or lie within any range.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class RemainingBatteryLevel {

    @NotNull
    public static final RemainingBatteryLevelCompanion Companion = new RemainingBatteryLevelCompanion();
    public final int emptyThreshold;
    public final int lowThreshold;
    public final int highThreshold;
    public final int maxThreshold;

    public RemainingBatteryLevel() {
        // Defaults run from empty to max as 20, 30, 80 and 100.
        this.emptyThreshold = 20;
        this.lowThreshold = 30;
        this.highThreshold = 80;
        this.maxThreshold = 100;
    }

    // Used by the generated serializer; seen holds one bit per decoded field, all four are required.
    public RemainingBatteryLevel(int seen, int emptyThreshold, int lowThreshold, int highThreshold, int maxThreshold) {
        // The mask 15 is binary 1111, one bit per threshold in declaration order. For example,
        // seen 7 lacks maxThreshold; 7 & 15 = 7, which is not 15, so a missing-field error is
        // raised.
        if (15 != (seen & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, RemainingBatteryLevelSerializer.descriptor);
            throw null;
        }
        // Values are stored as given, with no ordering or range check.
        this.emptyThreshold = emptyThreshold;
        this.lowThreshold = lowThreshold;
        this.highThreshold = highThreshold;
        this.maxThreshold = maxThreshold;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemainingBatteryLevel)) {
            return false;
        }
        RemainingBatteryLevel other = (RemainingBatteryLevel) obj;
        // Compares empty, low, high and then max, stopping at the first difference.
        if (this.emptyThreshold != other.emptyThreshold) {
            return false;
        } else if (this.lowThreshold != other.lowThreshold) {
            return false;
        } else if (this.highThreshold != other.highThreshold) {
            return false;
        }
        return this.maxThreshold == other.maxThreshold;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain. For the defaults this is ((20*31+30)*31+80)*31+100 =
        // 627630.
        return (((((Integer.hashCode(this.emptyThreshold) * 31) + Integer.hashCode(this.lowThreshold)) * 31) + Integer.hashCode(this.highThreshold)) * 31) + Integer.hashCode(this.maxThreshold);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("RemainingBatteryLevel(emptyThreshold=");
        builder.append(this.emptyThreshold);
        builder.append(", lowThreshold=");
        builder.append(this.lowThreshold);
        builder.append(", highThreshold=");
        builder.append(this.highThreshold);
        builder.append(", maxThreshold=");
        builder.append(this.maxThreshold);
        builder.append(")");
        return builder.toString();
    }
}

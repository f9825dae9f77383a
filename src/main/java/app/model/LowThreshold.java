/*
 * Immutable threshold level that pairs a threshold with a bikePower figure and exposes only the
 * threshold through ThresholdLevel.
 */
package app.model;

public final class LowThreshold implements ThresholdLevel {
    public final int threshold;
    public final int bikePower;

    public LowThreshold(int thresholdValue, int bikePowerValue) {
        this.threshold = thresholdValue;
        this.bikePower = bikePowerValue;
    }

    @Override
    public int getThreshold() {
        return threshold;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LowThreshold other) {
            // Both fields must match, and threshold is compared first.
            return threshold != other.threshold ? false : bikePower == other.bikePower;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result;
        result = Integer.hashCode(threshold);
        // Standard 31-multiplier combination; threshold 30 with bikePower 2 gives 31*30+2 = 932.
        return (31 * result) + Integer.hashCode(bikePower);
    }

    @Override
    public String toString() {
        return "Low(threshold=" + threshold + ", bikePower=" + bikePower + ')';
    }
}

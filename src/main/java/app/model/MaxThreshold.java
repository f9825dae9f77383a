/*
 * Immutable threshold level that pairs a threshold with a bikePower figure and exposes only the
 * threshold through ThresholdLevel.
 */
package app.model;

public final class MaxThreshold implements ThresholdLevel {
    public final int threshold;
    public final int bikePower;

    public MaxThreshold(int thresholdValue, int bikePowerValue) {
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
        if (obj instanceof MaxThreshold other) {
            // Both fields must match, and threshold is compared first.
            return threshold != other.threshold ? false : bikePower == other.bikePower;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result;
        result = Integer.hashCode(threshold);
        // Standard 31-multiplier combination; threshold 100 with bikePower 4 gives 31*100+4 =
        // 3104.
        return (31 * result) + Integer.hashCode(bikePower);
    }

    @Override
    public String toString() {
        return "Max(threshold=" + threshold + ", bikePower=" + bikePower + ')';
    }
}

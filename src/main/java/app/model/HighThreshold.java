/*
 * Immutable threshold level that pairs a threshold with a bikePower figure and exposes only the
 * threshold through ThresholdLevel.
 */
package app.model;

public final class HighThreshold implements ThresholdLevel {
    public final int threshold;
    public final int bikePower;

    public HighThreshold(int thresholdValue, int bikePowerValue) {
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
        if (obj instanceof HighThreshold other) {
            // Both fields must match, and threshold is compared first.
            return threshold != other.threshold ? false : bikePower == other.bikePower;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result;
        result = Integer.hashCode(threshold);
        // Standard 31-multiplier combination; threshold 80 with bikePower 3 gives 31*80+3 = 2483.
        return (31 * result) + Integer.hashCode(bikePower);
    }

    @Override
    public String toString() {
        return "High(threshold=" + threshold + ", bikePower=" + bikePower + ')';
    }
}

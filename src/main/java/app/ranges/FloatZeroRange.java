/*
 * Closed float range from 0.0 to limit, empty when limit is below zero or NaN. Every empty range
 * equals every other and hashes to -1.
 */
package app.ranges;

public final class FloatZeroRange {
    public final float limit;

    public FloatZeroRange(float limit) {
        this.limit = limit;
    }

    /**
     * Unboxes both arguments, so a null argument throws NullPointerException.
     */
    public static boolean lessOrEqual(Float f, Float f2) {
        return f.floatValue() <= f2.floatValue();
    }

    public final boolean isEmpty() {
        // Example: limit -1.5 is empty, limit 0.0 holds one point, and NaN is empty because 0.0f
        // <= NaN is false.
        if (0.0f <= this.limit) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FloatZeroRange) {
            if (isEmpty()) {
                if (((FloatZeroRange) other).isEmpty()) {
                    return true;
                }
            }

            // When at least one range is non-empty, the limits must be equal for the ranges to
            // match.
            FloatZeroRange range = (FloatZeroRange) other;
            return this.limit == range.limit;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }

        // The range always starts at 0.0
        int result = Float.hashCode(0.0f);
        // Combines the start and limit hashes with the usual multiplier of 31.
        result = 31 * result + Float.hashCode(this.limit);

        return result;
    }

    @Override
    public final java.lang.String toString() {
        return "0.0.." + this.limit;
    }
}

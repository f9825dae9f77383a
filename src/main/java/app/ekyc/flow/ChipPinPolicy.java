/*
 * Holds a label, a description, three Vec3 limits and a length range taken from a Range2, plus a
 * rounding helper.
 */
package app.ekyc.flow;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.ekyc.bounds.Range2;

public final class ChipPinPolicy {
    public final String label;
    public final String description;
    public final Vec3 lowLimit;
    public final Vec3 mediumLimit;
    public final Vec3 highLimit;
    public final int minLength;
    public final int maxLength;

    public ChipPinPolicy(String label, String description, Vec3 lowLimit, Vec3 mediumLimit, Vec3 highLimit, Range2 range) {
        this.label = label;
        this.description = description;
        this.lowLimit = lowLimit;
        this.mediumLimit = mediumLimit;
        this.highLimit = highLimit;
        // Only min and max are copied, so later changes to range do not reach this object.
        this.minLength = range.min;
        this.maxLength = range.max;
    }

    /**
     * The float is widened to double, turned into a BigDecimal from its decimal form and rounded
     * half up to two places. For example, 0.125f becomes 0.13 and 0.124f becomes 0.12, each
     * returned as the nearest float.
     */
    public static float roundToTwoDecimals(float number) {
        BigDecimal bigDecimal = BigDecimal.valueOf(number);
        return bigDecimal.setScale(2, RoundingMode.HALF_UP).floatValue();
    }
}

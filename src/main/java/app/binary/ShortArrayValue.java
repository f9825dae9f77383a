/*
 * Wraps a short array as a BinaryValue, storing what ArrayUtils.copyShorts returns and passing
 * true upward.
 */
package app.binary;

import values.BinaryValue;

import arrays.ArrayUtils;

public final class ShortArrayValue extends BinaryValue {

    public final short[] shortValues;

    public ShortArrayValue(short[] values) {
        super(true);

        this.shortValues = ArrayUtils.copyShorts(values);
    }

}

/*
 * Wraps a byte array as a BinaryValue, storing what ArrayUtils.copyBytes returns and passing false
 * upward.
 */
package app.binary;

import values.BinaryValue;

import arrays.ArrayUtils;

public final class ByteArrayValue extends BinaryValue {

    public final byte[] byteValues;

    public ByteArrayValue(byte[] values) {
        super(false);

        this.byteValues = ArrayUtils.copyBytes(values);
    }

}

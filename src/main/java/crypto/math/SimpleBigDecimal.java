/*
 * Binary fixed-point number whose value is unscaled divided by 2^scale. add needs operands of
 * equal scale. floor and toString turn the value back into an integer or into a binary-fraction
 * string.
 */
package crypto.math;

import java.math.BigInteger;

public final class SimpleBigDecimal {
    public final BigInteger unscaled;
    public final int scale;

    public SimpleBigDecimal(int scale, BigInteger unscaled) {
        // Zero is accepted and means the value is a plain integer.
        if (scale < 0) {
            throw new IllegalArgumentException("scale may not be negative");
        }
        this.unscaled = unscaled;
        this.scale = scale;
    }

    public final SimpleBigDecimal add(SimpleBigDecimal b) {
        if (b.scale != scale) {
            throw new IllegalArgumentException("Only SimpleBigDecimal of same scale " + "allowed in arithmetic operations");
        }
        return new SimpleBigDecimal(scale, unscaled.add(b.unscaled));
    }

    /**
     * Compares with an integer by shifting it into this scale, so 3 at scale 2 is compared as 12.
     */
    public final int compareToScaled(BigInteger value) {
        return unscaled.compareTo(value.shiftLeft(scale));
    }

    // Adds one half at this scale, then drops the fraction bits.
    public final BigInteger floor() {
        SimpleBigDecimal adjust = new SimpleBigDecimal(1, BigConstants.ONE);
        if (scale < 0) {
            throw new IllegalArgumentException("scale may not be negative");
        }
        // Other scales build one half as 2^(scale-1) in unscaled units, and at scale 0
        // shiftLeft(-1) gives 0, so nothing is added. The result rounds to the nearest integer
        // with halves going up: unscaled 3 at scale 1 (1.5) gives 4 >> 1 = 2.
        if (scale != 1) {
            adjust = new SimpleBigDecimal(scale, BigConstants.ONE.shiftLeft(scale - 1));
        }
        SimpleBigDecimal sum = add(adjust);
        return sum.unscaled.shiftRight(sum.scale);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof SimpleBigDecimal))
            return false;

        SimpleBigDecimal other = (SimpleBigDecimal) obj;

        // Scale is part of equality, so 1 at scale 1 (unscaled 2) does not equal 1 at scale 2
        // (unscaled 4).
        return unscaled.equals(other.unscaled) && scale == other.scale;
    }

    @Override
    public final int hashCode() {
        return unscaled.hashCode() ^ scale;
    }

    @Override
    public final String toString() {
        if (scale == 0) {
            return unscaled.toString();
        }
        BigInteger intPart = unscaled.shiftRight(scale);
        BigInteger fracPart = unscaled.subtract(intPart.shiftLeft(scale));
        // For a negative unscaled value the shift rounds down, so a nonzero fraction is
        // complemented against 2^scale.
        if (unscaled.signum() == -1 && !fracPart.equals(BigConstants.ZERO)) {
            fracPart = BigConstants.ONE.shiftLeft(scale).subtract(fracPart);
        }
        if (intPart.signum() == -1 && !fracPart.equals(BigConstants.ZERO)) {
            intPart = intPart.add(BigConstants.ONE);
        }
        String intString = intPart.toString();

        // The fraction is printed in binary, padded on the left with zeros to exactly scale
        // digits: unscaled 9 at scale 3 gives integer 1 and fraction "1", shown as 1.001.
        char[] fraction = new char[scale];
        String frString = fracPart.toString(2);
        int zeros = scale - frString.length();
        for (int i = 0; i < zeros; ++i) {
            fraction[i] = '0';
        }
        for (int j = 0; j < frString.length(); ++j) {
            fraction[zeros + j] = frString.charAt(j);
        }
        String frASCIIString = new String(fraction);

        StringBuffer s = new StringBuffer(intString);
        s.append(".");
        s.append(frASCIIString);

        return s.toString();
    }

}

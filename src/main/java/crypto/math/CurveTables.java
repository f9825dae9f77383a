/*
 * Constant tables and BigInteger routines for scalar arithmetic on Koblitz curves. Two parallel
 * table sets, A and B, pair a two-coordinate entry with a signed-digit byte array at the same odd
 * index. lucasSequence produces two sequence terms, and splitScalar feeds it values taken from the
 * curve to derive two shifted integers. roundedDivision scales and rounds a product into a
 * SimpleBigDecimal.
 */
package crypto.math;

import java.math.BigInteger;

import app.api.TaggedHolder;

public abstract class CurveTables {
    public static final BigInteger minusOne;
    public static final BigInteger minusTwo;

    public static final TaggedHolder[] pointTableA;
    public static final byte[][] tnafTableA;

    public static final TaggedHolder[] pointTableB;
    public static final byte[][] tnafTableB;

    static {
        BigInteger three = BigConstants.THREE;

        minusOne = BigConstants.ONE.negate();
        minusTwo = BigConstants.TWO.negate();
        BigInteger minusThree = three.negate();

        // Length 9 but indexed by odd digit: slots 0, 2, 4, 6 and 8 stay null, so an even index
        // yields null.
        pointTableA = new TaggedHolder[9];
        TaggedHolder pointOne = new TaggedHolder(1, BigConstants.ONE, BigConstants.ZERO);
        pointTableA[1] = pointOne;
        pointTableA[2] = null;
        pointTableA[3] = new TaggedHolder(1, minusThree, minusOne);
        pointTableA[4] = null;
        pointTableA[5] = new TaggedHolder(1, minusOne, minusOne);
        pointTableA[6] = null;
        pointTableA[7] = new TaggedHolder(1, BigConstants.ONE, minusOne);
        pointTableA[8] = null;

        // Each byte array belongs to the pointTableA entry at the same index; this array has
        // length 8, one less than the point table.
        tnafTableA = new byte[8][];
        tnafTableA[1] = new byte[]{1};
        tnafTableA[2] = null;
        tnafTableA[3] = new byte[]{-1, 0, 1};
        tnafTableA[4] = null;
        tnafTableA[5] = new byte[]{1, 0, 1};
        tnafTableA[6] = null;
        tnafTableA[7] = new byte[]{-1, 0, 0, 1};

        // Same layout as set A, except that slots 3, 5 and 7 have 1 as their second coordinate
        // where A has -1, and slot 7 of tnafTableB ends in -1.
        pointTableB = new TaggedHolder[9];
        TaggedHolder pointFour = new TaggedHolder(1, BigConstants.ONE, BigConstants.ONE);
        pointTableB[1] = new TaggedHolder(1, BigConstants.ONE, BigConstants.ZERO);
        pointTableB[2] = null;
        pointTableB[3] = new TaggedHolder(1, minusThree, BigConstants.ONE);
        pointTableB[4] = null;
        pointTableB[5] = new TaggedHolder(1, minusOne, BigConstants.ONE);
        pointTableB[6] = null;
        pointTableB[7] = pointFour;
        pointTableB[8] = null;

        tnafTableB = new byte[8][];
        tnafTableB[1] = new byte[]{1};
        tnafTableB[2] = null;
        tnafTableB[3] = new byte[]{-1, 0, 1};
        tnafTableB[4] = null;
        tnafTableB[5] = new byte[]{1, 0, 1};
        tnafTableB[6] = null;
        tnafTableB[7] = new byte[]{-1, 0, 0, -1};
    }

    public static SimpleBigDecimal roundedDivision(BigInteger k, BigInteger s1, BigInteger s2, byte a, int m) {
        // Example with m = 163 and a = 1: c = 84 and d = 163 - 94 - 2 + 1 = 68, so k loses its low
        // 68 bits before the products, and the sum is shifted right by 84.
        int c = (m + 5) / 2;
        int d = m - (c + 10) - 2 + a;
        BigInteger l1 = k.shiftRight(d);
        BigInteger l2 = s1.multiply(l1);
        BigInteger l3 = s2.multiply(l2.shiftRight(m));
        BigInteger divisorRemainder = l2.add(l3);
        BigInteger quotient = divisorRemainder.shiftRight(c);
        // Bit c - 1 is the highest bit the shift drops; when it is set the quotient goes up by
        // one, so the division by 2^c rounds half up. The result always has scale 10.
        if (divisorRemainder.testBit(c - 1)) {
            quotient = quotient.add(BigConstants.ONE);
        }
        return new SimpleBigDecimal(10, quotient);
    }

    public static BigInteger[] lucasSequence(byte mu, int k, boolean reverse) {
        if (mu != 1 && mu != -1) {
            throw new IllegalArgumentException("mu must be 1 or -1");
        }
        BigInteger u0, u1, u2;
        // reverse starts from 2 and mu, otherwise from 0 and 1; each step then takes mu times the
        // current term minus twice the previous one.
        if (reverse) {
            u0 = BigConstants.TWO;
            u1 = BigInteger.valueOf(mu);
        } else {
            u0 = BigConstants.ZERO;
            u1 = BigConstants.ONE;
        }
        // For k of 1 or less the loop never runs and the starting pair is returned. Example with
        // mu = 1, reverse false and k = 3: (0, 1) becomes (1, 1) and then (1, -1).
        for (int i = 1; i < k; i++) {
            BigInteger term = mu == 1 ? u1 : u1.negate();
            u2 = term.subtract(u0.shiftLeft(1));
            u0 = u1;
            u1 = u2;
        }
        return new BigInteger[]{u0, u1};
    }

    public static BigInteger[] splitScalar(EllipticCurve2 curve) {
        if (!curve.isKoblitz()) {
            throw new IllegalArgumentException("si is defined for Koblitz curves only");
        }
        int m = curve.fieldSize();
        int a = curve.a.toBigInteger().intValue();
        int n = m + 3;

        // A coefficient of 0 gives mu = -1, and any other value gives 1.
        byte mu = (byte) (a == 0 ? -1 : 1);

        BigInteger h = curve.cofactor;
        int shift;
        // A cofactor of 2 shifts by one bit and a cofactor of 4 by two bits; a null or any other
        // cofactor throws.
        if (h != null) {
            if (h.equals(BigConstants.TWO)) {
                shift = 1;
            } else if (h.equals(BigConstants.FOUR)) {
                shift = 2;
            } else {
                throw new IllegalArgumentException("h (Cofactor) must be 2 or 4");
            }
        } else {
            throw new IllegalArgumentException("h (Cofactor) must be 2 or 4");
        }
        BigInteger[] sequences = lucasSequence(mu, n - a, false);
        BigInteger uLeg, vLeg;
        if (mu == 1) {
            uLeg = sequences[0].negate();
            vLeg = sequences[1].negate();
        } else {
            uLeg = sequences[0];
            vLeg = sequences[1];
        }

        // shiftRight divides by 2 or 4, rounding toward negative infinity: 1 + vLeg = -7 with
        // cofactor 4 gives -2. b0 negates its own quotient.
        BigInteger a0 = BigConstants.ONE.add(vLeg).shiftRight(shift);
        BigInteger b0 = BigConstants.ONE.add(uLeg).shiftRight(shift).negate();
        BigInteger[] splitResult = new BigInteger[2];
        splitResult[0] = a0;
        splitResult[1] = b0;
        return splitResult;
    }

}

/*
 * Holds three BigInteger values, each converted to j_2 up front, and in g() assembles them into a
 * Z_2 of four elements in a fixed order: the constant 1024, then prime, order and cofactor.
 */
package app.asn1;

import java.math.BigInteger;

import nh.Z_2;
import nh.f_2;
import nh.j_2;
import nh.l_2;
import nh.q_2;

/**
 * <pre>
 * class CurveDomain {
 *   1024,
 *   prime,
 *   order,
 *   cofactor,
 * }
 * </pre>
 */
public final class CurveDomain extends l_2 {

    public final j_2 prime;
    public final j_2 order;
    public final j_2 cofactor;

    public CurveDomain(BigInteger prime, BigInteger order, BigInteger cofactor) {
        this.prime = new j_2(prime);
        this.order = new j_2(order);
        this.cofactor = new j_2(cofactor);
    }

    @Override
    public final q_2 g() {
        // Capacity 4 matches the four a() calls below; reordering those calls changes the element
        // order of the result.
        f_2 v = new f_2(4);
        v.a(new j_2(1024));
        v.a(prime);
        v.a(order);
        v.a(cofactor);
        Z_2 sequence = new Z_2(v);
        sequence.b = -1;
        return sequence;
    }

}

/*
 * Holds two or three n values and converts them in both directions: getInstance reads them from
 * positions 0, 1 and optionally 2 of an s_2, and g() writes them back into a Z_2 in the same
 * order, adding third only when it is non-null.
 */
package app.asn1;

import nh.Z_2;
import nh.f_2;
import nh.l_2;
import nh.n;
import nh.q_2;
import nh.s_2;

public final class ItemPair
        extends l_2 {
    public n first, second, third;

    public ItemPair(n first, n second) {
        this.first = first;
        this.second = second;
        this.third = null;
    }

    public ItemPair(n first, n second, n third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public static ItemPair getInstance(Object obj) {
        if (obj instanceof ItemPair) {
            return (ItemPair) obj;
        }
        // Any non-null object that is not already an ItemPair goes through s_2.E. With exactly two
        // elements, third stays null; elements from index 3 on are never read.
        if (obj != null) {
            s_2 sequence = s_2.E(obj);
            ItemPair pair = new ItemPair();
            pair.first = (n) sequence.G(0);
            pair.second = (n) sequence.G(1);
            if (sequence.size() > 2) {
                pair.third = (n) sequence.G(2);
            }
            return pair;
        }
        return null;
    }

    @Override
    public final q_2 g() {
        f_2 vector = new f_2(3);
        vector.a(this.first);
        vector.a(this.second);
        // Skipping a null third keeps objects built with the two-argument constructor at two
        // elements, so g() and getInstance agree on the size.
        n third = this.third;
        if (third != null) {
            vector.a(third);
        }
        Z_2 sequence = new Z_2(vector);
        sequence.b = -1;
        return sequence;
    }

    public ItemPair() {}
}

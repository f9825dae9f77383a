/*
 * Holds four long values. equals compares them pair by pair through q_2.c. hashCode mixes all
 * four, starting from the first times 31 and adding the fourth's hash last.
 */
package app.ui.components4;

import Qe.u_2;
import i1.q_2;
import p0.H_2;

public final class FourLongKey {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;


    public FourLongKey(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof already rejects null, so the explicit null test changes no result.
        if (o == null || !(o instanceof FourLongKey)) return false;

        FourLongKey that = (FourLongKey) o;


        // Stops at the first pair that q_2.c reports as different.
        if (!q_2.c(this.first, that.first)) return false;
        if (!q_2.c(this.second, that.second)) return false;
        if (!q_2.c(this.third, that.third)) return false;
        if (!q_2.c(this.fourth, that.fourth)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Both values are read but not used.
        int unusedColorValue = q_2.j;
        u_2.a_2 unusedCompanion = u_2.b;

        int result = Long.hashCode(this.first) * 31;
        result = H_2.c(result, 31, this.second);
        result = H_2.c(result, 31, this.third);
        result = Long.hashCode(this.fourth) + result;

        return result;
    }
}

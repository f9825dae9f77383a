/*
 * Implements o by carrying one long, fixed when constructed.
 */
package v0;

public final class m_2 implements o {
    public final long a;

    public m_2(long value) {
        this.a = value;
    }
}

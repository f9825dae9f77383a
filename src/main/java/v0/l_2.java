/*
 * Implements o by wrapping a single m_2 value, fixed at construction.
 */
package v0;

public final class l_2 implements o {
    public final m_2 a;

    public l_2(m_2 value) {
        this.a = value;
    }
}

/*
 * Implements o around one m_2 value, set once by the constructor.
 */
package v0;

public final class n implements o {
    public final m_2 a;

    public n(m_2 value) {
        this.a = value;
    }
}

/*
 * Memberless subtype of i_2 that l_2, m_2 and n each implement.
 */
package v0;

public interface o extends i_2 {
}

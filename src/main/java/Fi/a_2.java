/*
 * Plain holder exposing one e_2 and one p_2 as public fields for v_2.
 */
package Fi;

import Bi.p_2;
import Bi.v_2;
import N3.e_2;

public final class a_2 implements v_2
{
    public e_2 a;
    public p_2 b;
}

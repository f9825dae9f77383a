/*
 * Holds one state object made by P0.d_2.S with null as its initial value and Q.f.
 */
package guidance;

import P0.Q;
import P0.e0_2;

public final class ErrorStateHolder {
    public final e0_2 state = P0.d_2.S(null, Q.f);

    public ErrorStateHolder() {
    }
}

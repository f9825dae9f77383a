/*
 * Ignores any signal delivered to it, because handle does nothing.
 */
package signal;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class SignalTrap implements SignalHandler {

    @Override
    public void handle(Signal signal) {
    }
}

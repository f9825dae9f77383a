/*
 * A ResultException subtype that passes its Exchange and string unchanged to the superclass
 * constructor.
 */
package app.ekyc.flow;

import app.capture.Exchange;

public final class ChipReceiver extends ResultException {
    public ChipReceiver(Exchange exchange, String str) {
        super(exchange, str);
    }
}

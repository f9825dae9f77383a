/*
 * Passes an impression event name, with or without a parameter map, up to EventLog; the int
 * argument is never read.
 */
package analytics.events;

import java.util.Map;

public final class ImpressionEvent extends EventLog {
    public ImpressionEvent(String name, int i) {
        super(name);
    }

    public ImpressionEvent(String name, Map map, int i) {
        super(name, map);
    }
}

/*
 * Passes an event name, and optionally a parameter map, up to EventLog; the trailing int argument
 * is never read.
 */
package analytics.events;

import java.util.Map;

public final class ActionEvent extends EventLog {
    public ActionEvent(String name, int i) {
        super(name);
    }

    public ActionEvent(String name, Map map, int i) {
        super(name, map);
    }
}

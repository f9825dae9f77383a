/*
 * Builds a tap event for EventLog, either under a fixed name or from a caller's name and optional
 * map.
 */
package analytics.events;

import java.util.Map;

public final class TapKickboardPrepareEvent extends EventLog {
    /**
     * Uses a fixed event name and supplies no parameter map.
     */
    public TapKickboardPrepareEvent() {
        super("tap_kickboard_preparation_dlg_prepare");
    }

    public TapKickboardPrepareEvent(String name, int i) {
        super(name);
    }

    public TapKickboardPrepareEvent(String name, Map map, int i) {
        super(name, map);
    }
}

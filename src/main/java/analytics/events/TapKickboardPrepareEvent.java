package analytics.events;

import java.util.Map;

public final class TapKickboardPrepareEvent extends EventLog {
    public TapKickboardPrepareEvent() {
        super("tap_kickboard_preparation_dlg_prepare", 0);
    }

    public TapKickboardPrepareEvent(String name, int i) {
        super(name, i);
    }

    public TapKickboardPrepareEvent(String name, Map map, int i) {
        super(name, map, i);
    }
}

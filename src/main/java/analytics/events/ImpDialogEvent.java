/*
 * Builds dialog impression events for EventLog, either under a fixed name or from a caller's name
 * and optional map.
 */
package analytics.events;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ImpDialogEvent extends EventLog {
    /**
     * The event is always named imp_dialog and carries a three-entry map keyed dialog_name,
     * dialog_title and dialog_description, which hold the three arguments in that order.
     */
    public ImpDialogEvent(String dialogName, String dialogTitle, String dialogDescription) {
        super(
                "imp_dialog",
                MapsKt.mapOf(
                        new Pair<>("dialog_name", dialogName),
                        new Pair<>("dialog_title", dialogTitle),
                        new Pair<>("dialog_description", dialogDescription)
                )
        );
    }

    public ImpDialogEvent() {
        super("imp_kickboard_preparation_dlg");
    }

    /**
     * The int argument is never read.
     */
    public ImpDialogEvent(String name, int i) {
        super(name);
    }

    public ImpDialogEvent(String name, Map map, int i) {
        super(name, map);
    }
}

package analytics.events;

import Re.V_2;

import java.util.Map;

import kotlin.Pair;

public final class ImpDialogEvent extends EventLog {
    public ImpDialogEvent(String dialogName, String dialogTitle, String dialogDescription) {
        super(
                "imp_dialog",
                V_2.h(
                        new Pair<>("dialog_name", dialogName),
                        new Pair<>("dialog_title", dialogTitle),
                        new Pair<>("dialog_description", dialogDescription)
                ),
                0
        );
    }

    public ImpDialogEvent() {
        super("imp_kickboard_preparation_dlg", 0);
    }

    public ImpDialogEvent(String name, int i) {
        super(name, i);
    }

    public ImpDialogEvent(String name, Map map, int i) {
        super(name, map, i);
    }
}

/*
 * Static table published as $SwitchMap$app$model$DisplayMode. It is sized by the number of
 * StatusKind constants and holds 1, 2 and 3 at positions 0, 2 and 3, with 0 everywhere else.
 */
package app.location;

import app.model.DisplayMode;
import app.model.DisplayModeCompanion;
import app.model.StatusKind;
import app.model.StatusKindCompanion;

public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$app$model$DisplayMode;

    static {
        int[] modes = new int[DisplayMode.values().length];
        try {
            modes[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DisplayModeCompanion companion = DisplayMode.Companion;
            modes[0] = 2;
        } catch (NoSuchFieldError e) {}
        // The published table is this statuses array. A NoSuchFieldError swallowed in any step
        // leaves that entry at 0.
        int[] statuses = new int[StatusKind.values().length];
        try {
            statuses[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            StatusKindCompanion companion = StatusKind.Companion;
            statuses[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            StatusKindCompanion companion = StatusKind.Companion;
            statuses[3] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$DisplayMode = statuses;
    }
}

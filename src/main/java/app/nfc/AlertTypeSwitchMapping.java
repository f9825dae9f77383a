package app.nfc;

import alerts.AlertType;
import alerts.AlertTypeCompanion;

public abstract class AlertTypeSwitchMapping {
    public static final int[] $SwitchMap$alerts$AlertType;

    static {
        // Sized from values() so every ordinal has a slot. Unmapped ordinals stay 0, which a
        // switch treats as no match.
        int[] mapping = new int[AlertType.values().length];
        try {
            // Touches the enum's companion, then maps ordinal 7 to switch case 1.
            AlertTypeCompanion companion = AlertType.Companion;
            mapping[7] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$alerts$AlertType = mapping;
    }
}

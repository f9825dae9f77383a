/*
 * Lookup table from ModelType ordinals to small case numbers, filled once at class load: ordinal 0
 * maps to 1, ordinal 1 to 2, and every other slot stays 0.
 */
package app.enummap;

import Ij.ModelType;
import Ij.ModelTypeCompanion;

public abstract class EnumSwitchMap {
    // Maps enum ordinals to switch case labels.
    public static final int[] $SwitchMap$Ij$ModelType;

    static {
        int[] map = new int[ModelType.values().length];
        try {
            ModelTypeCompanion companion = ModelType.Companion;
            map[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ModelTypeCompanion companion = ModelType.Companion;
            map[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$Ij$ModelType = map;
    }
}

/*
 * Builds a static table indexed by ErrorType position and sized to ErrorType.values().length.
 * Positions 1, 0, 2, 3 and 6 map to 1 through 5 in that order; every other slot keeps the default
 * 0.
 */
package app.ride.flow2;

import app.error.ErrorType;
import app.error.ErrorTypeCompanion;

public abstract class ErrorTypeSwitchMap {
    public static final int[] $SwitchMap$app$error$ErrorType;

    static {
        int[] mapping = new int[ErrorType.values().length];
        try {
            ErrorTypeCompanion companion = ErrorType.companion;
            // Each assignment sits in its own try, so a NoSuchFieldError leaves only that slot at
            // 0 and the rest are still filled.
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorTypeCompanion companion = ErrorType.companion;
            mapping[0] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorTypeCompanion companion = ErrorType.companion;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorTypeCompanion companion = ErrorType.companion;
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ErrorTypeCompanion companion = ErrorType.companion;
            mapping[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$error$ErrorType = mapping;
    }
}

/*
 * Builds a table from VehicleType ordinal to branch number when the class loads. Ordinal 0 maps to
 * 1, ordinal 1 maps to 2, and every other ordinal keeps 0.
 */
package app.port;

import app.model.VehicleType;
import app.model.VehicleTypeCompanion;

public abstract class RideTypeSwitchMap {

    // Maps VehicleType ordinals to the branch numbers of switches over it.
    public static final int[] $SwitchMap$app$model$VehicleType;

    static {
        // The table is sized by values().length. Each later step sits in a try block that swallows
        // NoSuchFieldError, so that entry simply stays 0.
        int[] mapping = new int[VehicleType.values().length];
        try {
            VehicleTypeCompanion companion = VehicleType.Companion;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            VehicleTypeCompanion companion = VehicleType.Companion;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$model$VehicleType = mapping;
    }
}

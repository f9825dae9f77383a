/*
 * Singleton RunWithLoadingContinuation named Unit, built with the function
 * ChipResultStore.unitType.
 */
package app.types;

import kotlin.jvm.functions.Function1;

public final class UnitType extends RunWithLoadingContinuation {
    public static final UnitType INSTANCE = new UnitType("Unit", ChipResultStore.unitType);

    public UnitType(String name, Function1 function) {
        super(name, function);
    }
}

/*
 * Singleton RunWithLoadingContinuation named Boolean, built with the function
 * ChipResultStore.booleanType.
 */
package app.types;

import kotlin.jvm.functions.Function1;

public final class BooleanType extends RunWithLoadingContinuation {
    public static final BooleanType INSTANCE = new BooleanType("Boolean", ChipResultStore.booleanType);

    public BooleanType(String name, Function1 function) {
        super(name, function);
    }
}

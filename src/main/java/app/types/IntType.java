/*
 * Singleton RunWithLoadingContinuation named Int, built with the function ChipResultStore.intType.
 */
package app.types;

import kotlin.jvm.functions.Function1;

public final class IntType extends RunWithLoadingContinuation {
    public static final IntType INSTANCE = new IntType("Int", ChipResultStore.intType);

    public IntType(String name, Function1 function) {
        super(name, function);
    }
}

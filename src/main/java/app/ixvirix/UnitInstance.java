/*
 * No-argument function that returns Unit.INSTANCE and does nothing else. The shared INSTANCE is
 * built with arity 0 to match Function0.
 */
package app.ixvirix;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitInstance
        extends Lambda implements Function0 {
    public static final UnitInstance INSTANCE = new UnitInstance(0);

    public UnitInstance(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

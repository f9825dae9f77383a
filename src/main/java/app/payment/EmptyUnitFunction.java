/*
 * A shared zero-argument function that does nothing and always returns Unit.INSTANCE; INSTANCE is
 * built with arity 0 to match Function0.
 */
package app.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyUnitFunction extends kotlin.jvm.internal.Lambda implements Function0 {
    public static final EmptyUnitFunction INSTANCE = new EmptyUnitFunction(0);

    public EmptyUnitFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

/*
 * A zero-argument action that does nothing and returns Unit for every variant. EMPTY and EMPTY_ALT
 * are shared instances with variants 0 and 1, which can be passed wherever a callback is required
 * but no work is wanted.
 */
package app.cardform;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction EMPTY = new NoOpAction(0, 0);
    public static final NoOpAction EMPTY_ALT = new NoOpAction(0, 1);
    public final int variant;

    public NoOpAction(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            case 1: {
                return Unit.INSTANCE;
            }
            case 0: {
                return Unit.INSTANCE;
            }
            default: {
                return Unit.INSTANCE;
            }
        }
    }
}

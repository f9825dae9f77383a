/*
 * Zero-argument actions that do nothing and return Unit. Three shared instances cover kinds 0 to
 * 2, and every kind takes the same path.
 */
package app.feedback;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction firstInstance = new NoOpAction(0, 0);
    public static final NoOpAction secondInstance = new NoOpAction(0, 1);
    public static final NoOpAction thirdInstance = new NoOpAction(0, 2);

    public final int kind;

    /**
     * arity is passed to Lambda as the declared argument count, and the shared instances use 0.
     */
    public NoOpAction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}

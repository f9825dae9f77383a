/*
 * Provides four shared zero-argument callbacks, CLICK, DISMISS, CANCEL and CONFIRM, which differ
 * only in their stored kind, 0 to 3. invoke returns Unit for every kind and does nothing else, so
 * each one acts as a no-op handler.
 */
package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyLambda extends ef.q_2 implements Function0 {
    public static final EmptyLambda CLICK;
    public static final EmptyLambda DISMISS;
    public static final EmptyLambda CANCEL;
    public static final EmptyLambda CONFIRM;
    public final int $arity;

    static {
        CLICK = new EmptyLambda(0, 0);
        DISMISS = new EmptyLambda(0, 1);
        CANCEL = new EmptyLambda(0, 2);
        CONFIRM = new EmptyLambda(0, 3);
    }

    /**
     * The first argument goes to the superclass and the second becomes the kind.
     */
    public EmptyLambda(int arity, int kind) {
        super(arity);
        this.$arity = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.$arity) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}

/*
 * Zero-argument callback that returns Unit whatever its kind, so both shared instances, with kinds
 * 0 and 1, do nothing when invoked.
 */
package app.compose;

import ef.q_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitLambda extends q_2 implements Function0
{
    public static final UnitLambda emptyFirst = new UnitLambda(0, 0);
    public static final UnitLambda emptySecond = new UnitLambda(0, 1);

    /**
     * arity is passed to q_2 unchanged; both shared instances use 0.
     */
    public UnitLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override public final Object invoke() {
        switch (this.kind) {
            case 0:
            default:
                return Unit.INSTANCE;
        }
    }

    public final int kind;
}

/*
 * Two shared zero-argument functions that return Unit and do nothing else.
 */
package composables;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitLambda extends Lambda implements Function0 {
    public static final UnitLambda noopInstance = new UnitLambda(0, 1);
    public static final UnitLambda unitInstance = new UnitLambda(0, 0);
    public final int switchId;

    public UnitLambda(int arity, int switchId) {
        super(arity);
        this.switchId = switchId;
    }

    @Override
    public final Object invoke() {
        // Both branches return Unit.INSTANCE, so noopInstance and unitInstance behave identically
        // whatever their switchId.
        switch (this.switchId) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}

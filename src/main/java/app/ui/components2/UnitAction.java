/*
 * Supplies thirteen shared no-argument callbacks, ACTION_0 to ACTION_12, each a UnitAction with
 * its own index. invoke switches on that index, but every case returns Unit. Callers can therefore
 * use any of them as a placeholder action with no effect.
 */
package app.ui.components2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class UnitAction extends Lambda implements Function0 {
    /**
     * Built once when the class loads, so each constant is one shared instance and reference
     * comparisons between uses hold.
     */
    public static final UnitAction ACTION_0 = new UnitAction(0, 0);
    public static final UnitAction ACTION_1 = new UnitAction(0, 1);
    public static final UnitAction ACTION_10 = new UnitAction(0, 10);
    public static final UnitAction ACTION_11 = new UnitAction(0, 11);
    public static final UnitAction ACTION_12 = new UnitAction(0, 12);
    public static final UnitAction ACTION_2 = new UnitAction(0, 2);
    public static final UnitAction ACTION_3 = new UnitAction(0, 3);
    public static final UnitAction ACTION_4 = new UnitAction(0, 4);
    public static final UnitAction ACTION_5 = new UnitAction(0, 5);
    public static final UnitAction ACTION_6 = new UnitAction(0, 6);
    public static final UnitAction ACTION_7 = new UnitAction(0, 7);
    public static final UnitAction ACTION_8 = new UnitAction(0, 8);
    public static final UnitAction ACTION_9 = new UnitAction(0, 9);
    /**
     * Selects the branch in invoke; indices above 11, such as ACTION_12's, fall into the default
     * case.
     */
    public final int index;

    /**
     * Arity goes to Lambda, and every shared instance passes 0, matching Function0.
     */
    public UnitAction(int arity, int index) {
        super(arity);
        this.index = index;
    }

    // Every variant is a no-op
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}

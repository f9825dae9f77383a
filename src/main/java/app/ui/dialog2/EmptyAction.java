/*
 * Eight shared no-argument functions whose invoke returns Unit.INSTANCE for every index, including
 * any index past 7 through the default branch. Callers such as PreviewContent pass them as
 * callbacks that do nothing when called.
 */
package app.ui.dialog2;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyAction extends Lambda implements Function0 {
    /**
     * Each singleton is built with arity 0, matching Function0, and its own index from 0 through
     * 7.
     */
    public static final EmptyAction EMPTY_0 = new EmptyAction(0, 0);
    public static final EmptyAction EMPTY_1 = new EmptyAction(0, 1);
    public static final EmptyAction EMPTY_2 = new EmptyAction(0, 2);
    public static final EmptyAction EMPTY_3 = new EmptyAction(0, 3);
    public static final EmptyAction EMPTY_4 = new EmptyAction(0, 4);
    public static final EmptyAction EMPTY_5 = new EmptyAction(0, 5);
    public static final EmptyAction EMPTY_6 = new EmptyAction(0, 6);
    public static final EmptyAction EMPTY_7 = new EmptyAction(0, 7);
    public final int index;

    public EmptyAction(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Every branch returns the same Unit value, so the index changes nothing a caller can
        // observe.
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
            default:
                return Unit.INSTANCE;
        }
    }
}

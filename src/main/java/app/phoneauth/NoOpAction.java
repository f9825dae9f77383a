/*
 * Provides twenty-five Function0 constants, with ids 0 to 24, whose invoke does nothing but return
 * Unit. They fill callback slots that need a no-argument action. ScreenContentLambda passes ids 0
 * to 9 to one SmsAuthenticationScreen call and ids 10 to 19 to the other, so each slot receives a
 * distinct object even though all of them behave the same.
 */
package app.phoneauth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {

    /**
     * Each constant is its own object with its own id, but invoking any of them has the same
     * result.
     */
    public static final NoOpAction noOpAction0 = new NoOpAction(0, 0);

    public static final NoOpAction noOpAction1 = new NoOpAction(0, 1);

    public static final NoOpAction noOpAction10 = new NoOpAction(0, 10);

    public static final NoOpAction noOpAction11 = new NoOpAction(0, 11);

    public static final NoOpAction noOpAction12 = new NoOpAction(0, 12);

    public static final NoOpAction noOpAction13 = new NoOpAction(0, 13);

    public static final NoOpAction noOpAction14 = new NoOpAction(0, 14);

    public static final NoOpAction noOpAction15 = new NoOpAction(0, 15);

    public static final NoOpAction noOpAction16 = new NoOpAction(0, 16);

    public static final NoOpAction noOpAction17 = new NoOpAction(0, 17);

    public static final NoOpAction noOpAction18 = new NoOpAction(0, 18);

    public static final NoOpAction noOpAction19 = new NoOpAction(0, 19);

    public static final NoOpAction noOpAction2 = new NoOpAction(0, 2);

    public static final NoOpAction noOpAction20 = new NoOpAction(0, 20);

    public static final NoOpAction noOpAction21 = new NoOpAction(0, 21);

    public static final NoOpAction noOpAction22 = new NoOpAction(0, 22);

    public static final NoOpAction noOpAction23 = new NoOpAction(0, 23);

    public static final NoOpAction noOpAction24 = new NoOpAction(0, 24);

    public static final NoOpAction noOpAction3 = new NoOpAction(0, 3);

    public static final NoOpAction noOpAction4 = new NoOpAction(0, 4);

    public static final NoOpAction noOpAction5 = new NoOpAction(0, 5);

    public static final NoOpAction noOpAction6 = new NoOpAction(0, 6);

    public static final NoOpAction noOpAction7 = new NoOpAction(0, 7);

    public static final NoOpAction noOpAction8 = new NoOpAction(0, 8);

    public static final NoOpAction noOpAction9 = new NoOpAction(0, 9);

    /**
     * Selects a branch in invoke, but every branch returns the same value, so the id changes
     * nothing about the result.
     */
    public final int classId;

    /**
     * arity 0 tells Lambda that the function takes no parameters, and every constant passes it.
     */
    public NoOpAction(int arity, int classId) {
        super(arity);
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        // All twenty-four listed cases and the default return Unit.INSTANCE.
        switch (this.classId) {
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
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            // Reached by noOpAction24 and by any id not listed above.
            default:
                return Unit.INSTANCE;
        }
    }
}

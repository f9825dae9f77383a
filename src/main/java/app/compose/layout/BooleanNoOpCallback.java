/*
 * Four shared single-argument Kotlin function objects, told apart by variant, that unbox a Boolean
 * argument and return Unit with no other effect.
 */
package app.compose.layout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Every variant reads the flag and does nothing with it.
public final class BooleanNoOpCallback extends Lambda implements Function1 {
    /**
     * All four constants pass arity 1 to Lambda; only the variant, 0 to 3, differs between them.
     */
    public static final BooleanNoOpCallback ONE = new BooleanNoOpCallback(1, 0);
    public static final BooleanNoOpCallback TWO = new BooleanNoOpCallback(1, 1);
    public static final BooleanNoOpCallback THREE = new BooleanNoOpCallback(1, 2);
    public static final BooleanNoOpCallback FOUR = new BooleanNoOpCallback(1, 3);
    public final int variant;
    public BooleanNoOpCallback(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }
    @Override
    public final Object invoke(Object p1) {
        // Each branch unboxes p1, so a null argument throws NullPointerException and a non-Boolean
        // one throws ClassCastException; any variant other than 0, 1 or 2 takes the default
        // branch.
        switch (variant) {
            case 0: {
                ((Boolean)p1).booleanValue();
                return Unit.INSTANCE;
            }
            case 1: {
                ((Boolean)p1).booleanValue();
                return Unit.INSTANCE;
            }
            case 2: {
                ((Boolean)p1).booleanValue();
                return Unit.INSTANCE;
            }
            default: {
                ((Boolean)p1).booleanValue();
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Provides three shared one-argument callbacks for navigation options. POP_UP_INCLUSIVE sets a to
 * true on its argument. NAVIGATE_SINGLE_TOP calls a on the options with AuthRoute's route and
 * POP_UP_INCLUSIVE, then sets b to true. BACK_CALLBACK, like any kind other than 0 or 1, does
 * nothing and returns Unit.
 */
package app.beltevel;

import b3.W_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument lambda used when configuring navigation; the body is selected by {@link #kind}.
 */
public final class NavigationOptionsLambda extends ef.q_2 implements Function1 {
    public static final NavigationOptionsLambda POP_UP_INCLUSIVE = new NavigationOptionsLambda(1, 0);
    public static final NavigationOptionsLambda NAVIGATE_SINGLE_TOP = new NavigationOptionsLambda(1, 1);
    public static final NavigationOptionsLambda BACK_CALLBACK = new NavigationOptionsLambda(1, 2);
    public final int kind;

    /**
     * arity goes to the superclass; all three constants pass 1, which matches invoke's single
     * parameter.
     */
    public NavigationOptionsLambda(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    W_2 popUpTo = (W_2) o;
                    popUpTo.a = true;
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    b3.M_2 options = (b3.M_2) o;
                    options.a((String) AuthRoute.INSTANCE.route, POP_UP_INCLUSIVE);
                    options.b = true;
                    return Unit.INSTANCE;
                }
            default:
                return Unit.INSTANCE;
        }
    }
}

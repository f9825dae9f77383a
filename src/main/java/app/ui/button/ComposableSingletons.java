/*
 * Holds one shared a_2 built from ButtonContentLambda.instance and a fixed integer.
 */
package app.ui.button;

import X0.a_2;

public abstract class ComposableSingletons {
    public static final a_2 lambda = new a_2(false, 455563703, ButtonContentLambda.instance);
}

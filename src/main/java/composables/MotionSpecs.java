/*
 * Wraps ScreenContentLambda.variant0 in a ComposableLambda built with a false flag and a fixed int
 * key, and exposes it as contentSpec, created once at class load.
 */
package composables;

import composeinternal.ComposableLambda;

public abstract class MotionSpecs {
    public static final ComposableLambda contentSpec;

    static {
        contentSpec = new ComposableLambda(false, 387214573, ScreenContentLambda.variant0);
        new ComposableLambda(false, -11748010, ScreenContentLambda.variant1);
        new ComposableLambda(false, 257232144, ScreenContentLambda.variant2);
        new ComposableLambda(false, 1945522753, ScreenContentLambda.variant3);
        new ComposableLambda(false, 1625445614, ScreenContentLambda.variant4);
    }
}

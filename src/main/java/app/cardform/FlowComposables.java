/*
 * Holds five composable lambdas as static fields, each wrapping content from ComposeLambdas or
 * CardLambdas under its own fixed key, so callers share one instance per slot instead of building
 * new ones.
 */
package app.cardform;

import composable.ComposableLambda;

public abstract class FlowComposables {
    public static final ComposableLambda menuHeaderLambda = new ComposableLambda(false, -1065607498, ComposeLambdas.primaryIcon);
    public static final ComposableLambda menuBodyLambda = new ComposableLambda(false, 1642656733, ComposeLambdas.secondaryIcon);
    public static final ComposableLambda menuFooterLambda = new ComposableLambda(false, 1908855718, CardLambdas.cardContent);
    public static final ComposableLambda menuActionLambda = new ComposableLambda(false, -977007626, CardLambdas.buttonLabel);
    public static final ComposableLambda menuTitleLambda = new ComposableLambda(false, 858779624, ComposeLambdas.dialogWindow);

    static {
        new ComposableLambda(false, 427083627, ComposeLambdas.contentPreview);
    }
}

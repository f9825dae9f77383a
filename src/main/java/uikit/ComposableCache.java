/*
 * Builds one ComposableLambda around the shared close-icon content when the class loads, and keeps
 * it in CACHED_LAMBDA.
 */
package uikit;

import composable.ComposableLambda;

public abstract class ComposableCache {
    public static final ComposableLambda CACHED_LAMBDA;

    static {
        IconContentComposable contentLambda = IconContentComposable.ICON_CONTENT;
        ComposableLambda composable = new ComposableLambda(false, 593270866, contentLambda);
        CACHED_LAMBDA = composable;
    }
}

/*
 * Holds three ComposableLambda wrappers built once at class load. The first two wrap
 * PreviewContent's shared instances, and themeLambda1 is the one that PreviewContent's Scaffold
 * branch passes in.
 */
package app.ui.composable;

import composition.ComposableLambda;

public abstract class ThemeComposableSingletons {
    public static final ComposableLambda themeLambda1 = new ComposableLambda(false, 1957663530, PreviewContent.lambdaDefault);
    public static final ComposableLambda themeLambda2 = new ComposableLambda(false, -1093674559, PreviewContent.lambdaAlternate);
    public static final ComposableLambda themeLambda3 = new ComposableLambda(false, -1328895604, FillMaxSizeContentLambda.Instance);
}

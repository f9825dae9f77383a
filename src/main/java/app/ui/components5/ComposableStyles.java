/*
 * Holds four shared ComposableLambda constants, each wrapping one getter result from the
 * PlaceholderContent singleton with its own integer key and a false first argument; they are built
 * once, when the class initializes, and never reassigned.
 */
package app.ui.components5;

/**
 * Composable lambdas built from the {@link PlaceholderContent} entries.
 */
public abstract class ComposableStyles {

    public static final composable.ComposableLambda primaryStyle = new composable.ComposableLambda(false, 958284711, PlaceholderContent.INSTANCE.getTitleText());

    public static final composable.ComposableLambda secondaryStyle = new composable.ComposableLambda(false, 1084129441, PlaceholderContent.INSTANCE.getIconLeft());

    public static final composable.ComposableLambda tertiaryStyle = new composable.ComposableLambda(false, -1195483430, PlaceholderContent.INSTANCE.getIconRight());

    public static final composable.ComposableLambda quaternaryStyle = new composable.ComposableLambda(false, -588725743, PlaceholderContent.INSTANCE.getButtonLayout());
}

package app.ui.components5;

/**
 * Composable lambdas built from the secondary and tertiary {@link ButtonContent} entries.
 */
public abstract class ContentStyles {

    /**
     * Shared instances, one per ButtonContent entry, created once when the class loads.
     */
    public static final composable.ComposableLambda firstStyle = new composable.ComposableLambda(false, 1719609278, ButtonContent.SecondaryButton);

    public static final composable.ComposableLambda secondStyle = new composable.ComposableLambda(false, -1277306715, ButtonContent.TertiaryButton);
}

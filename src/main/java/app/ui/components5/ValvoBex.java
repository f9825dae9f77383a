package app.ui.components5;

/**
 * Composable lambda built from the primary {@link ButtonContent} entry.
 */
public abstract class ValvoBex {

    /**
     * Created once when the class loads, so every caller shares this instance.
     */
    public static final composable.ComposableLambda themeStyle = new composable.ComposableLambda(false, -627075782, ButtonContent.PrimaryButton);
}

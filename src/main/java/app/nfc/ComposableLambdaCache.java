/*
 * Builds four ComposableLambda objects once, when the class is initialised, and keeps them in
 * static fields. Each one wraps a shared content object with a fixed integer key and a false first
 * flag. The fields are final, so every reader gets the same instances for the life of the class
 * loader.
 */
package app.nfc;

import composable.ComposableLambda;

public abstract class ComposableLambdaCache {
    public static final ComposableLambda A_LAMBDA;
    public static final ComposableLambda B_LAMBDA;
    public static final ComposableLambda C_LAMBDA;
    public static final ComposableLambda D_LAMBDA;

    static {
        ComposeContent composeContent = ComposeContent.titleContent;
        ComposableLambda titleLambda = new ComposableLambda(false, -2075250626, composeContent);
        A_LAMBDA = titleLambda;
        ComposeContent composeContent2 = ComposeContent.iconContent;
        ComposableLambda iconLambda = new ComposableLambda(false, 2076607965, composeContent2);
        B_LAMBDA = iconLambda;
        // The third lambda wraps the single ButtonLabelContent instance, not a ComposeContent
        // field.
        ButtonLabelContent buttonLabel = ButtonLabelContent.instance;
        ComposableLambda buttonLambda = new ComposableLambda(false, 717316162, buttonLabel);
        C_LAMBDA = buttonLambda;
        ComposeContent composeContent3 = ComposeContent.dialogContent;
        ComposableLambda dialogLambda = new ComposableLambda(false, 433137616, composeContent3);
        D_LAMBDA = dialogLambda;
        ComposeContent composeContent4 = ComposeContent.previewContent;
        new ComposableLambda(false, 464049443, composeContent4);
    }
}
